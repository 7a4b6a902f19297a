/*
 * Registers the mod's recipe views with NEI when loadConfig runs. The seven handler objects are
 * built as fields when this class is instantiated, so their constructors run before loadConfig;
 * for the BaseRecipeHandler subclasses, those constructors add catalysts and tab entries.
 * loadConfig logs a line and registers the four overlay handlers as recipe handlers, attaching a
 * GUI overlay for each one's GUI class. It then registers the three recipe handlers as both usage
 * and recipe handlers.
 */
package ru.bravazo.galacticexpansion.integration.nei;

import codechicken.nei.api.API;
import codechicken.nei.recipe.TemplateRecipeHandler;

import net.minecraft.client.gui.inventory.GuiContainer;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.integration.nei.recipes.RecipeHandlerAssemblyMachine;
import ru.bravazo.galacticexpansion.integration.nei.recipes.RecipeHandlerCircuitFabricator;
import ru.bravazo.galacticexpansion.integration.nei.recipes.RecipeHandlerElectricCompressor;
import ru.bravazo.galacticexpansion.integration.nei.recipes.overlay.RecipeOverlayAdvancedRecycler;
import ru.bravazo.galacticexpansion.integration.nei.recipes.overlay.RecipeOverlayAssemblyMachine;
import ru.bravazo.galacticexpansion.integration.nei.recipes.overlay.RecipeOverlayCircuitFabricator;
import ru.bravazo.galacticexpansion.integration.nei.recipes.overlay.RecipeOverlayElectricCompressor;

public class NEICompact {
    /**
     * The overlay handlers are passed only to registerOverlayRecipe; the advanced recycler has an
     * overlay here but no matching entry among the usage handlers below.
     */
    private final RecipeOverlayAssemblyMachine overlayAssemblyMachine = new RecipeOverlayAssemblyMachine();
    private final RecipeOverlayElectricCompressor overlayElectricCompressor = new RecipeOverlayElectricCompressor();
    private final RecipeOverlayCircuitFabricator overlayCircuitFabricator = new RecipeOverlayCircuitFabricator();
    private final RecipeOverlayAdvancedRecycler overlayAdvancedRecycler = new RecipeOverlayAdvancedRecycler();

    private final RecipeHandlerAssemblyMachine recipeHandlerAssemblyMachine = new RecipeHandlerAssemblyMachine();
    private final RecipeHandlerElectricCompressor recipeHandlerElectricCompressor = new RecipeHandlerElectricCompressor();
    private final RecipeHandlerCircuitFabricator recipeHandlerCircuitFabricator = new RecipeHandlerCircuitFabricator();

    public void loadConfig() {
        GalacticExpansion.getInstance().getLogger().info("[GalacticExpansion] Loading NEI compatibility...");

        registerOverlayRecipe(overlayAssemblyMachine);
        registerOverlayRecipe(overlayElectricCompressor);
        registerOverlayRecipe(overlayCircuitFabricator);

        registerOverlayRecipe(overlayAdvancedRecycler);

        registerRecipe(recipeHandlerAssemblyMachine);
        registerRecipe(recipeHandlerElectricCompressor);
        registerRecipe(recipeHandlerCircuitFabricator);
    }

    /**
     * Registering for usage lets NEI call loadUsageRecipes when a player looks up what an item is
     * used in; the recipe registration serves loadCraftingRecipes lookups.
     */
    private void registerRecipe(TemplateRecipeHandler handler){
        API.registerUsageHandler(handler);
        API.registerRecipeHandler(handler);
    }

    /**
     * The handler's getGuiClass decides which container screen receives the overlay.
     */
    private void registerOverlayRecipe(TemplateRecipeHandler recipeHandler) {
        API.registerRecipeHandler(recipeHandler);
        registerGuiOverlay(recipeHandler.getGuiClass());
    }

    private void registerGuiOverlay(Class<? extends GuiContainer> guiClass) {
        // The overlay key is the GUI class's simple name in lower case, so a class named
        // GuiAssembler gives "guiassembler". Both offsets are 0, so slot positions are taken
        // without shifting.
        API.registerGuiOverlay(guiClass, guiClass.getSimpleName().toLowerCase(), 0, 0);
    }
}
