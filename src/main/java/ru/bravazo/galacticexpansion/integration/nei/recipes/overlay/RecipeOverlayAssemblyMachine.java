package ru.bravazo.galacticexpansion.integration.nei.recipes.overlay;

import codechicken.nei.recipe.TemplateRecipeHandler;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.StatCollector;

import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedAssemblerMachine;

/**
 * Ties the advanced assembly machine GUI to an NEI overlay. It lists no recipes of its own.
 */
public class RecipeOverlayAssemblyMachine extends TemplateRecipeHandler {

    @Override
    public String getRecipeName() {
        return StatCollector.func_74838_a("tile.advanced_assembly_machine.name");
    }

    @Override
    public String getGuiTexture() {
        return "galacticexpansion:textures/gui/nei/neiBlank.png";
    }

    @Override
    public Class<? extends GuiContainer> getGuiClass() {
        return GuiAdvancedAssemblerMachine.class;
    }
}
