// Stand-in for MineTweaker 3's MineTweakerMC: converts between script and game item stacks.
package minetweaker.api.minecraft;

import java.util.Collections;
import java.util.List;

import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

public class MineTweakerMC {
    public static ItemStack getItemStack(IItemStack stack) {
        return ((ItemStack) stack.getInternal()).func_77946_l();
    }

    /**
     * The first item the ingredient stands for, or null when it has none.
     */
    public static ItemStack getItemStack(IIngredient ingredient) {
        List<IItemStack> items = ingredient.getItems();
        return items.isEmpty() ? null : getItemStack(items.get(0));
    }

    public static IItemStack getIItemStack(ItemStack stack) {
        return new IItemStack() {
            @Override
            public Object getInternal() {
                return stack;
            }

            @Override
            public List<IItemStack> getItems() {
                return Collections.singletonList(this);
            }
        };
    }
}
