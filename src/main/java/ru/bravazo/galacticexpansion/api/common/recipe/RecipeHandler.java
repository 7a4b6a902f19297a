/*
 * Base type holding a recipe's inputs, energy cost and optional single output; each subclass fixes
 * the slot range it passes to matches. Both constructors reject a null inputs array through
 * Preconditions, and the three-argument one also rejects a null output.
 */
package ru.bravazo.galacticexpansion.api.common.recipe;

import com.google.common.base.Preconditions;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;

public abstract class RecipeHandler {
    protected ItemStack output;
    protected ItemStack[] inputs;
    protected double energyUsed;

    public RecipeHandler(double energyUsed, ItemStack[] inputs) {
        Preconditions.checkNotNull(inputs);

        this.output = null;
        this.energyUsed = energyUsed;
        this.inputs = inputs;
    }

    public RecipeHandler(ItemStack output, double energyUsed, ItemStack[] inputs) {
        Preconditions.checkNotNull(output);
        Preconditions.checkNotNull(inputs);

        this.output = output;
        this.energyUsed = energyUsed;
        this.inputs = inputs;
    }

    public ItemStack getOutput() {
        return output.func_77946_l();
    }

    /**
     * Walks slots startSlot to startSlot + slots - 1 and stops at the first stack with a positive
     * field_77994_a. If inputs has any non-null entry, the answer is InventoryUtil.contains over
     * the same range. With startSlot 0 and slots 9, slots 0 to 8 are checked. If every slot is
     * empty, or inputs holds only nulls, it returns false.
     */
    public boolean matches(IInventory inventory, int startSlot, int slots) {
        for (int slotIndex = startSlot; slotIndex < startSlot + slots; slotIndex++) {
            ItemStack itemStackInput = inventory.func_70301_a(slotIndex);

            if (itemStackInput != null && itemStackInput.field_77994_a > 0) {
                for (ItemStack itemStack : inputs) {
                    if (itemStack != null) {
                        return InventoryUtil.contains(inventory, inputs, startSlot, slots);
                    }
                }

            }
        }

        return false;
    }

    public ItemStack[] getInputs() {
        return inputs;
    }

    public double getEnergyUsed() {
        return energyUsed;
    }
}
