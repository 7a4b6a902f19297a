// Stand-in for Minecraft 1.7.10's InventoryPlayer: the player's 36 main slots, hotbar first.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public final ItemStack[] field_70462_a = new ItemStack[36];

    @Override
    public int func_70302_i_() {
        // Counts only the 36 main slots; Minecraft adds the 4 armour slots, giving 40.
        return field_70462_a.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return field_70462_a[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        field_70462_a[slot] = stack;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
