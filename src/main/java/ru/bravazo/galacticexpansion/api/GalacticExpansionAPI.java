/*
 * Keeps three public, static recipe lists that any code may add to. Each register method builds a
 * recipe, appends it to its list and returns it.
 */
package ru.bravazo.galacticexpansion.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import ru.bravazo.galacticexpansion.api.common.recipe.AssemblerMachineRecipe;
import ru.bravazo.galacticexpansion.api.common.recipe.CircuitFabricatorRecipe;
import ru.bravazo.galacticexpansion.api.common.recipe.ElectricCompressorRecipe;

public class GalacticExpansionAPI {
    public static List<AssemblerMachineRecipe> assemblerMachineRecipes = new ArrayList<>();
    public static List<ElectricCompressorRecipe> electricCompressorRecipes = new ArrayList<>();
    public static List<CircuitFabricatorRecipe> circuitFabricatorRecipes = new ArrayList<>();


    @NotNull
    public static AssemblerMachineRecipe registerAssemblerMachine(ItemStack output, double energy, ItemStack[] inputs) {
        AssemblerMachineRecipe recipe = new AssemblerMachineRecipe(output, energy, inputs);
        assemblerMachineRecipes.add(recipe);
        return recipe;
    }

    @NotNull
    public static ElectricCompressorRecipe registerElectricCompressor(ItemStack[] outputs, double energy, ItemStack[] inputs) {
        ElectricCompressorRecipe recipe = new ElectricCompressorRecipe(outputs, energy, inputs);
        electricCompressorRecipes.add(recipe);
        // The list is re-sorted after every add, in ascending order of input count. List.sort is
        // stable, so recipes with equal counts keep their registration order; for example, adds
        // with 3, 1 and 2 inputs end up ordered 1, 2, 3.
        electricCompressorRecipes.sort(Comparator.comparingInt(value -> value.getInputs().length));
        return recipe;
    }

    @NotNull
    public static CircuitFabricatorRecipe registerElectricCompressor(ItemStack output, double energy, int ticks, ItemStack[] inputs) {
        CircuitFabricatorRecipe recipe = new CircuitFabricatorRecipe(output, energy, ticks, inputs);
        circuitFabricatorRecipes.add(recipe);
        return recipe;
    }
}
