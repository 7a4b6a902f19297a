// Stand-in for ticglib's SlotRestrictiveSpecial: a slot whose subclass says what it takes and how
// many.
package ru.bravazo.ticglib.api.common.inventory.container.slot;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public abstract class SlotRestrictiveSpecial extends Slot {
    public SlotRestrictiveSpecial(IInventory inventory, int index, int x, int y) {
        super(inventory, index, x, y);
    }

    protected abstract boolean isItemStackValid(ItemStack itemStack);

    protected abstract int slotStackLimit();

    @Override
    public boolean func_75214_a(ItemStack stack) {
        return isItemStackValid(stack);
    }

    @Override
    public int func_75219_a() {
        return slotStackLimit();
    }
}
