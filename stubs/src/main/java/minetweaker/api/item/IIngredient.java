// Stand-in for MineTweaker 3's IIngredient: what a script names as a recipe input, and the items
// it stands for.
package minetweaker.api.item;

import java.util.List;

public interface IIngredient {
    List<IItemStack> getItems();
}
