// Stand-in for NotEnoughItems' GuiRecipeTab: the tab info kept per handler identifier.
package codechicken.nei.recipe;

import java.util.HashMap;

public class GuiRecipeTab {
    public static final HashMap<String, HandlerInfo> handlerMap = new HashMap<>();
}
