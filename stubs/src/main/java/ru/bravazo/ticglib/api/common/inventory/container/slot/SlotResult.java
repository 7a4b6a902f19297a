// Stand-in for ticglib's SlotResult: an output slot that takes nothing put in by hand.
package ru.bravazo.ticglib.api.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotResult extends Slot {
    public SlotResult(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return false;
    }
}
