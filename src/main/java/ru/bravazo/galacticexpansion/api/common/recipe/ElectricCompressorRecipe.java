/*
 * Recipe with an array of output stacks and an energy cost, matched against the nine slots 0 to 8.
 */
package ru.bravazo.galacticexpansion.api.common.recipe;

import java.util.ArrayList;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ElectricCompressorRecipe extends RecipeHandler {
    protected ItemStack[] outputs;

    /**
     * Uses the base constructor that sets the single output to null, so the stacks live only in
     * the outputs array.
     */
    public ElectricCompressorRecipe(ItemStack[] outputs, double energyUsed, ItemStack[] inputs) {
        super(energyUsed, inputs);
        this.outputs = outputs;
    }

    /**
     * Builds a fresh list on every call, adding each stored stack passed through func_77946_l in
     * array order.
     */
    public ArrayList<ItemStack> getOutputs() {
        ArrayList<ItemStack> copiedOutputs = new ArrayList<>();
        for (ItemStack itemStackOutput : outputs) {
            copiedOutputs.add(itemStackOutput.func_77946_l());
        }

        return copiedOutputs;
    }

    public boolean matches(IInventory inventory) {
        return super.matches(inventory, 0, 9);
    }
}
