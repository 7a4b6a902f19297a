// Stand-in for ticglib's InputHelper: MineTweaker item stacks to game item stacks; a null stays
// null.
package ru.bravazo.ticglib.api.utils.minetweaker;

import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.ItemStack;

public class InputHelper {
    public static ItemStack toStack(IItemStack stack) {
        return stack == null ? null : MineTweakerMC.getItemStack(stack);
    }

    public static ItemStack[] toStacks(IItemStack[] stacks) {
        ItemStack[] result = new ItemStack[stacks.length];
        for (int i = 0; i < stacks.length; i++) result[i] = toStack(stacks[i]);
        return result;
    }
}
