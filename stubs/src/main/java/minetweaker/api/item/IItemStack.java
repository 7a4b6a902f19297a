// Stand-in for MineTweaker 3's IItemStack: a script's item stack, itself an ingredient of one item.
package minetweaker.api.item;

public interface IItemStack extends IIngredient {
    Object getInternal();
}
