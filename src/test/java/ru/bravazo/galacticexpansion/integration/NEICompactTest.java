/*
 * Checks the NEI support for the three machines: what post-init registers, where ingredient stacks
 * are placed, lookups by output, by input and by the overlay identifier, the background texture,
 * and the cycling of an any-damage input. Recipes are registered once before all tests into the
 * static API lists, and every test reads them. So the assembler has 2 recipes, the compressor 1
 * and the fabricator 1, since the four-argument compressor overload lands in the fabricator list.
 */
package ru.bravazo.galacticexpansion.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import codechicken.nei.PositionedStack;
import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.bravazo.galacticexpansion.ModTestBase;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedRecycler;
import ru.bravazo.galacticexpansion.integration.nei.recipes.RecipeHandlerAssemblyMachine;
import ru.bravazo.galacticexpansion.integration.nei.recipes.RecipeHandlerCircuitFabricator;
import ru.bravazo.galacticexpansion.integration.nei.recipes.RecipeHandlerElectricCompressor;

public class NEICompactTest extends ModTestBase {
    /**
     * The items only get unlocalized names; unlike the MineTweaker test, they are not registered
     * with GameRegistry.
     */
    private static final Item plate = new Item().func_77655_b("plate"), wire = new Item().func_77655_b("wire");
    private static final Item rod = new Item().func_77655_b("rod"), panel = new Item().func_77655_b("panel");
    private static final Item frame = new Item().func_77655_b("frame"), dust = new Item().func_77655_b("dust");
    private static final Item ingot = new Item().func_77655_b("ingot"), chip = new Item().func_77655_b("chip");

    @BeforeClass
    public static void registerRecipes() {
        // Five inputs, enough to fill the first row of three and part of the second in the
        // handler's layout.
        GalacticExpansionAPI.registerAssemblerMachine(new ItemStack(panel), 1000, stacks(plate, plate, wire, wire, chip));
        GalacticExpansionAPI.registerAssemblerMachine(new ItemStack(frame), 500, stacks(rod));
        // Two outputs, dust and ingot, from wire and rod; the 1500 energy is the number the
        // drawn-string check looks for.
        GalacticExpansionAPI.registerElectricCompressor(stacks(dust, ingot), 1500, stacks(wire, rod));
        // Damage Short.MAX_VALUE (32767) makes the second input match any damage of the upgrade
        // item. The handler expands it into the item's sub-items.
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack(chip), 200, 40, new ItemStack[]{new ItemStack(wire), new ItemStack(registry().getItemMechanismUpgrade(), 1, Short.MAX_VALUE)});
    }

    private static ItemStack[] stacks(Item... items) {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++) stacks[i] = new ItemStack(items[i]);
        return stacks;
    }

    @Test
    public void postInitRegistersHandlersAndOverlays() {
        // The mod's post-init registers more recipe handlers than usage handlers. Overlays are
        // keyed by GUI class, so each GUI class appears only once in the map.
        assertEquals(7, API.recipeHandlers.size());
        assertEquals(3, API.usageHandlers.size());
        assertEquals(4, API.guiOverlays.size());
        assertEquals("guiadvancedrecycler", API.guiOverlays.get(GuiAdvancedRecycler.class));
    }

    @Test
    public void itemLookupGivesTheRecipeMakingIt() {
        RecipeHandlerAssemblyMachine assembly = new RecipeHandlerAssemblyMachine();
        assembly.loadCraftingRecipes("item", new ItemStack(panel));
        assertEquals(1, assembly.arecipes.size());
        // The inputs sit on an 18-pixel grid, three per row: x = 15, 33, 51 at y = 5, then x = 15,
        // 33 at y = 23.
        int[][] places = {{15, 5}, {33, 5}, {51, 5}, {15, 23}, {33, 23}};
        Item[] items = {plate, plate, wire, wire, chip};
        for (int i = 0; i < 5; i++) {
            PositionedStack stack = assembly.arecipes.get(0).getIngredients().get(i);
            // Place and item are compared as one string, so a failure shows both together.
            assertEquals(places[i][0] + "," + places[i][1] + items[i], stack.relx + "," + stack.rely + stack.item.func_77973_b());
        }

        RecipeHandlerElectricCompressor compressor = new RecipeHandlerElectricCompressor();
        compressor.loadCraftingRecipes("item", new ItemStack(ingot));
        // Looking up ingot finds the recipe even though ingot is its second output. Dust is shown
        // as the result and ingot as the first other stack, at (134, 32).
        PositionedStack second = compressor.arecipes.get(0).getOtherStacks().get(0);
        assertEquals(dust, compressor.arecipes.get(0).getResult().item.func_77973_b());
        assertEquals(ingot + ",134,32", second.item.func_77973_b() + "," + second.relx + "," + second.rely);
    }

    @Test
    public void overlayIdListsAllRecipesAndDrawsThem() {
        TemplateRecipeHandler[] handlers = {new RecipeHandlerAssemblyMachine(), new RecipeHandlerElectricCompressor(), new RecipeHandlerCircuitFabricator()};
        int[] counts = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            // The overlay identifier with no results lists every recipe of that handler's machine,
            // giving the counts 2, 1 and 1.
            handlers[i].loadCraftingRecipes(handlers[i].getOverlayIdentifier());
            assertEquals(counts[i], handlers[i].arecipes.size());
            handlers[i].drawBackground(0);
            // Reads the texture that drawBackground bound, and checks it exists under
            // assets/galacticexpansion. The path doubles as the failure message.
            String texture = Minecraft.func_71410_x().func_110434_K().boundTexture.func_110623_a();
            assertNotNull(texture, getClass().getResource("/assets/galacticexpansion/" + texture));
        }
        // The compressor's 1500 energy must appear among the drawn strings, written with a
        // grouping comma.
        assertTrue(Minecraft.func_71410_x().field_71466_p.drawnStrings.stream().anyMatch(s -> s.endsWith("1,500")));
    }

    @Test
    public void usageLookupGivesOnlyRecipesUsingTheItem() {
        RecipeHandlerAssemblyMachine assembly = new RecipeHandlerAssemblyMachine();
        // Rod is an input of the frame recipe and of the compressor recipe, but of no fabricator
        // recipe, hence counts of 1, 0 and 1.
        assembly.loadUsageRecipes("item", new ItemStack(rod));
        assertEquals(1, assembly.arecipes.size());
        assertEquals(frame, assembly.arecipes.get(0).getResult().item.func_77973_b());
        RecipeHandlerCircuitFabricator fabricator = new RecipeHandlerCircuitFabricator();
        fabricator.loadUsageRecipes("item", new ItemStack(rod));
        assertEquals(0, fabricator.arecipes.size());
        RecipeHandlerElectricCompressor compressor = new RecipeHandlerElectricCompressor();
        compressor.loadUsageRecipes("item", new ItemStack(rod));
        assertEquals(1, compressor.arecipes.size());
    }

    @Test
    public void usageLookupIgnoresTheStackSize() {
        RecipeHandlerAssemblyMachine assembly = new RecipeHandlerAssemblyMachine();
        // Stack size 2 still matches the one-item rod input, because matching looks only at item
        // and damage.
        assembly.loadUsageRecipes("item", new ItemStack(rod, 2, 0));
        assertEquals(1, assembly.arecipes.size());
    }

    @Test
    public void allRecipesLookupCyclesAnyDamageInput() {
        RecipeHandlerCircuitFabricator fabricator = new RecipeHandlerCircuitFabricator();
        // The recipe id lists every fabricator recipe. The only one has the any-damage upgrade as
        // input 1.
        fabricator.loadCraftingRecipes(fabricator.getRecipeID());
        fabricator.cycleticks = 20;
        // At 20 cycle ticks, the expanded upgrade input shows a concrete sub-item of damage 1
        // instead of 32767.
        assertEquals(1, fabricator.arecipes.get(0).getIngredients().get(1).item.func_77960_j());
    }
}
