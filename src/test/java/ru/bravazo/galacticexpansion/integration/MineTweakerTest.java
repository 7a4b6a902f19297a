/*
 * Checks the MineTweaker bridge. Three Zen classes must be registered under mods.galacticexpansion
 * names, and their add and remove actions change the static recipe lists in GalacticExpansionAPI.
 * MineTweakerAPI.reload must undo those actions and restore the lists. Because the lists are
 * static and shared, they are emptied before each test. The two plain items are registered once,
 * when the class loads.
 */
package ru.bravazo.galacticexpansion.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Collections;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.Before;
import org.junit.Test;

import ru.bravazo.galacticexpansion.ModTestBase;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedAssemblerMachine;
import ru.bravazo.galacticexpansion.integration.minetweaker.MTAssemblerMachine;
import ru.bravazo.galacticexpansion.integration.minetweaker.MTCircuitFabricator;
import ru.bravazo.galacticexpansion.integration.minetweaker.MTElectricCompressor;

public class MineTweakerTest extends ModTestBase {
    /**
     * Static fields, so each item is registered a single time however many tests run.
     */
    private static final Item DUST = GameRegistry.registerItem(new Item().func_77655_b("dust"), "dust");
    private static final Item INGOT = GameRegistry.registerItem(new Item().func_77655_b("ingot"), "ingot");

    /**
     * Wraps a one-item stack of the item as MineTweaker's IItemStack.
     */
    private static IItemStack stack(Item item) {
        return MineTweakerMC.getIItemStack(new ItemStack(item));
    }

    @Before
    public void clearRecipes() {
        GalacticExpansionAPI.assemblerMachineRecipes.clear();
        GalacticExpansionAPI.electricCompressorRecipes.clear();
        GalacticExpansionAPI.circuitFabricatorRecipes.clear();
    }

    @Test
    public void startRegistersTheThreeZenClasses() {
        assertSame(MTAssemblerMachine.class, MineTweakerAPI.registeredClasses.get("mods.galacticexpansion.AssemblerMachine"));
        assertSame(MTElectricCompressor.class, MineTweakerAPI.registeredClasses.get("mods.galacticexpansion.ElectricCompressor"));
        assertSame(MTCircuitFabricator.class, MineTweakerAPI.registeredClasses.get("mods.galacticexpansion.CircuitFabricator"));
    }

    @Test
    public void addedRecipeIsCraftedAndAReloadTakesItBack() {
        // Adds a recipe making INGOT from one DUST for 10 energy.
        MTAssemblerMachine.addRecipe(stack(INGOT), 10, new IIngredient[]{stack(DUST)});
        TileEntityAdvancedAssemblerMachine tile = place(registry().getBlockAdvancedAssemblyMachine(), 0, 64, 0);
        // Dust goes in slot 0; the assertion below reads the result from slot 9.
        tile.func_70299_a(0, new ItemStack(DUST));
        // Far more energy than the 10 the recipe needs, so power can't stall the operation.
        tile.receiveEnergy(1_000_000);
        // Ticking for one full tick rate lets exactly one operation finish.
        tick(tile.getTickRate());
        assertSame(INGOT, tile.func_70301_a(9).func_77973_b());

        MineTweakerAPI.reload();
        // The list was empty before the add, so undoing it leaves 0.
        assertEquals(0, GalacticExpansionAPI.assemblerMachineRecipes.size());
    }

    @Test
    public void removeTakesOnlyTheFirstRecipeWithThatOutputUntilReload() {
        ItemStack[] inputs = {new ItemStack(DUST)};
        GalacticExpansionAPI.registerAssemblerMachine(new ItemStack(INGOT), 1, inputs);
        // A second INGOT recipe at energy 2 shows which of two matches a remove takes.
        GalacticExpansionAPI.registerAssemblerMachine(new ItemStack(INGOT), 2, inputs);
        // The compressor recipe has two outputs, DUST and INGOT.
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack[]{new ItemStack(DUST), new ItemStack(INGOT)}, 1, inputs);
        // This four-argument overload ends up in the circuit fabricator list, as the counts after
        // reload show (compressor 1, fabricator 1).
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack(INGOT), 1, 20, inputs);

        MTAssemblerMachine.removeRecipe(stack(INGOT));
        MTElectricCompressor.removeRecipe(stack(INGOT));
        MTCircuitFabricator.removeRecipe(stack(INGOT));
        // The energy-1 recipe was registered first and is the one removed, so energy 2 remains.
        // The third argument is the delta for a floating comparison.
        assertEquals(2, GalacticExpansionAPI.assemblerMachineRecipes.get(0).getEnergyUsed(), 0);
        // Both the two-output compressor recipe and the fabricator recipe matched INGOT, so both
        // lists are empty now.
        assertEquals(0, GalacticExpansionAPI.electricCompressorRecipes.size() + GalacticExpansionAPI.circuitFabricatorRecipes.size());

        MineTweakerAPI.reload();
        // Reload puts back each removed recipe, so the counts return to what was registered.
        assertEquals(2, GalacticExpansionAPI.assemblerMachineRecipes.size());
        assertEquals(1, GalacticExpansionAPI.electricCompressorRecipes.size());
        assertEquals(1, GalacticExpansionAPI.circuitFabricatorRecipes.size());
    }

    @Test
    public void undoOfARemoveThatMatchedNothingLeavesTheListsUnchanged() {
        GalacticExpansionAPI.registerAssemblerMachine(new ItemStack(INGOT), 1, new ItemStack[]{new ItemStack(DUST)});
        // DUST is an input here, never an output, so none of these removes matches anything.
        MTAssemblerMachine.removeRecipe(stack(DUST));
        MTElectricCompressor.removeRecipe(stack(DUST));
        MTCircuitFabricator.removeRecipe(stack(DUST));

        MineTweakerAPI.reload();
        assertEquals(1, GalacticExpansionAPI.assemblerMachineRecipes.size());
        assertEquals(0, GalacticExpansionAPI.electricCompressorRecipes.size() + GalacticExpansionAPI.circuitFabricatorRecipes.size());
    }

    @Test
    public void ingredientWithNoItemsLeavesANullInput() {
        // The method reference acts as an ingredient whose item list is empty. The recipe still
        // gets an input at that position, left null rather than dropped, so the remaining inputs
        // keep their indexes.
        MTCircuitFabricator.addRecipe(stack(INGOT), 5, 20, new IIngredient[]{stack(DUST), Collections::emptyList});
        assertNull(GalacticExpansionAPI.circuitFabricatorRecipes.get(0).getInputs()[1]);
    }
}
