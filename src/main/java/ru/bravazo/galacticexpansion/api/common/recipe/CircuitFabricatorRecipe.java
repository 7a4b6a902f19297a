/*
 * Recipe with one output, an energy cost, input stacks and a tick rate. It is matched against the
 * four slots 0 to 3, and the tick rate is returned unchanged by getTickRate.
 */
package ru.bravazo.galacticexpansion.api.common.recipe;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class CircuitFabricatorRecipe extends RecipeHandler {
    protected int tickRate;

    public CircuitFabricatorRecipe(ItemStack output, double energyUsed, int tickRate, ItemStack[] inputs) {
        super(output, energyUsed, inputs);
        this.tickRate = tickRate;
    }

    public boolean matches(IInventory inventory) {
        return super.matches(inventory, 0, 4);
    }

    public int getTickRate() {
        return tickRate;
    }
}
