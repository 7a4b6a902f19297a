// Stand-in for NotEnoughItems' HandlerInfo: a recipe tab's name, mod, size and icon item, as given.
package codechicken.nei.recipe;

public class HandlerInfo {
    public final String handlerName;
    public final String modName;
    public final String modId;
    public final boolean requiresMod;
    public final String excludedModId;
    public int height;
    public int width;
    public int maxRecipesPerPage;
    public String itemId;
    public String nbtString;

    public HandlerInfo(String handlerName, String modName, String modId, boolean requiresMod, String excludedModId) {
        this.handlerName = handlerName;
        this.modName = modName;
        this.modId = modId;
        this.requiresMod = requiresMod;
        this.excludedModId = excludedModId;
    }

    public void setHandlerDimensions(int height, int width, int maxRecipesPerPage) {
        this.height = height;
        this.width = width;
        this.maxRecipesPerPage = maxRecipesPerPage;
    }

    public void setItem(String itemId, String nbtString) {
        this.itemId = itemId;
        this.nbtString = nbtString;
    }
}
