// Stand-in for NotEnoughItems' API: keeps the recipe handlers, the usage handlers and the GUI
// overlays (each GUI class with its overlay identifier) registered, so a run can read them.
package codechicken.nei.api;

import codechicken.nei.recipe.TemplateRecipeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.inventory.GuiContainer;

public class API {
    public static final List<TemplateRecipeHandler> recipeHandlers = new ArrayList<>();
    public static final List<TemplateRecipeHandler> usageHandlers = new ArrayList<>();
    public static final Map<Class<? extends GuiContainer>, String> guiOverlays = new HashMap<>();

    public static void registerRecipeHandler(TemplateRecipeHandler handler) {
        recipeHandlers.add(handler);
    }

    public static void registerUsageHandler(TemplateRecipeHandler handler) {
        usageHandlers.add(handler);
    }

    /**
     * The offsets only place the overlay when it is drawn, which the stand-in does not do.
     */
    public static void registerGuiOverlay(Class<? extends GuiContainer> guiClass, String ident, int x, int y) {
        guiOverlays.put(guiClass, ident);
    }
}
