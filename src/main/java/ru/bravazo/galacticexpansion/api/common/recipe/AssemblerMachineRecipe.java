/*
 * Recipe with one output, an energy cost and input stacks, matched against the nine inventory
 * slots 0 to 8.
 */
package ru.bravazo.galacticexpansion.api.common.recipe;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class AssemblerMachineRecipe extends RecipeHandler {

    public AssemblerMachineRecipe(ItemStack output, double energyUsed, ItemStack[] inputs) {
        super(output, energyUsed, inputs);
    }

    public boolean matches(IInventory inventory) {
        return super.matches(inventory, 0, 9);
    }
}
