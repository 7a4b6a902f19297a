// Stand-in for ticglib's SlotRestrictive: a slot that takes what its inventory accepts there.
package ru.bravazo.ticglib.api.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotRestrictive extends Slot {
    public SlotRestrictive(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return field_75224_c.func_94041_b(getSlotIndex(), stack);
    }
}
