// Stand-in for Minecraft 1.7.10's Slot: one inventory slot shown at a place in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    public final IInventory field_75224_c;
    public final int field_75223_e;
    public final int field_75221_f;
    public int field_75222_d;
    private final int slotIndex;

    public Slot(IInventory inventory, int index, int x, int y) {
        this.field_75224_c = inventory;
        this.slotIndex = index;
        this.field_75223_e = x;
        this.field_75221_f = y;
    }

    public ItemStack func_75211_c() {
        return field_75224_c.func_70301_a(slotIndex);
    }

    public boolean func_75214_a(ItemStack stack) {
        return true;
    }

    public int func_75219_a() {
        return field_75224_c.func_70297_j_();
    }

    public int getSlotIndex() {
        return slotIndex;
    }
}
