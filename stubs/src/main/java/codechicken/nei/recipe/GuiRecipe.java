// Stand-in for NotEnoughItems' GuiRecipe: the screen that shows a handler's recipes; only its size
// is read here.
package codechicken.nei.recipe;

import net.minecraft.client.gui.GuiScreen;

public abstract class GuiRecipe<H extends TemplateRecipeHandler> extends GuiScreen {
}
