/*
 * Shared base for the mod's NEI recipe handlers. The constructor registers the machine block as a
 * catalyst and adds a tab description once per overlay identifier. Subclasses supply the transfer
 * rectangle, the texture name and the drawing of their panel, and drawBackground wraps that
 * drawing in blend and color state. The remaining helpers convert the mouse into scaled GUI
 * coordinates, read a GUI's size by reflection, and test whether a stack array or list contains a
 * matching item.
 */
package ru.bravazo.galacticexpansion.integration.nei.recipes;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.recipe.CatalystInfo;
import codechicken.nei.recipe.GuiRecipe;
import codechicken.nei.recipe.GuiRecipeTab;
import codechicken.nei.recipe.HandlerInfo;
import codechicken.nei.recipe.RecipeCatalysts;
import codechicken.nei.recipe.TemplateRecipeHandler;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.lang.reflect.Field;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.item.ItemStack;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.GalacticExpansionRegister;

public abstract class BaseRecipeHandler extends TemplateRecipeHandler {
    /**
     * Shared client instance used for the font and display size in the helpers below.
     */
    protected final Minecraft mc = Minecraft.func_71410_x();
    /**
     * Read once when the class is first loaded, so GalacticExpansion's instance and registry must
     * already exist before any handler is constructed.
     */
    public static final GalacticExpansionRegister registry = GalacticExpansion.getInstance().getRegistry();

    /**
     * getOverlayIdentifier, getRecipeName and recipiesPerPage are called here, before subclass
     * fields are set, so subclass overrides must not depend on instance fields; the shown
     * overrides return constants.
     */
    public BaseRecipeHandler(ItemStack catalystStack, String catalystName, String nbtString, int handlerHeight, int handlerWidth) {
        // Checked first so that constructing a second handler with the same identifier does not
        // add the catalyst twice.
        if (!RecipeCatalysts.containsCatalyst(getOverlayIdentifier(), catalystStack)) {
            RecipeCatalysts.addRecipeCatalyst(getOverlayIdentifier(), new CatalystInfo(catalystStack, -1));
        }

        // Only the first handler for an identifier defines its tab; later ones leave the existing
        // HandlerInfo in place.
        if(!GuiRecipeTab.handlerMap.containsKey(getOverlayIdentifier())){
            HandlerInfo handlerInfo = new HandlerInfo(getRecipeName(), "GalacticExpansion", "galacticexpansion", false, "");
            // Subclasses pass height then width; for example, the assembly machine gives 90 and
            // 54, with 4 recipes per page.
            handlerInfo.setHandlerDimensions(handlerHeight, handlerWidth, recipiesPerPage());
            handlerInfo.setItem(catalystName, nbtString);

            GuiRecipeTab.handlerMap.put(getOverlayIdentifier(), handlerInfo);
        }
    }

    public String getRecipeID() {
        return "extrawizardy";
    }

    @Override
    public void loadTransferRects() {
        // rectangle() is evaluated twice; a null result means the handler gets no clickable area
        // that opens its recipe list.
        if(rectangle() != null){
            // Clicking the area requests recipes for the overlay identifier, which
            // loadCraftingRecipes in the subclasses treats as a request to show all recipes.
            transferRects.add(new RecipeTransferRect(rectangle(), getOverlayIdentifier()));
        }
    }

    protected abstract Rectangle rectangle();

    @Override
    public String getGuiTexture() {
        return "galacticexpansion:textures/gui/nei/neiBlank.png";
    }

    /**
     * Consulted by the constructor when building the tab info; subclasses override it.
     */
    public int recipiesPerPage(){
        return 3;
    }

    @Override
    public void drawBackground(int recipe) {
        // super draws the blank base texture from getGuiTexture first, so the machine texture is
        // layered on top of it.
        super.drawBackground(recipe);
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        // The color is reset to opaque white so the texture is not tinted by color state left over
        // from earlier drawing.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // guiTexture supplies only the file name, so "gui_assembly_machine_nei" becomes
        // galacticexpansion:textures/gui/nei/gui_assembly_machine_nei.png.
        GuiDraw.changeTexture("galacticexpansion:textures/gui/nei/" + guiTexture(recipe) + ".png");
        drawTexture(recipe);

        GL11.glDisable(GL11.GL_BLEND);
        // Popping the matrix and disabling blend undo the state set above before subclasses draw
        // their progress bars and text.
        GL11.glPopMatrix();
    }

    protected abstract void drawTexture(int recipe);
    protected abstract String guiTexture(int recipe);

    @Override
    public void drawForeground(int recipe) {
        // Only drawExtras runs here, so the parent class's foreground drawing is replaced rather
        // than extended.
        drawExtras(recipe);
    }


    protected void drawCenteredString(String text, int x, int y) {
        // x is shifted left by half of what func_78256_a returns for the text, which centers the
        // text on x. 0x343434 is the same gray that the subclasses pass as 3421236.
        GuiDraw.drawString(text, x - mc.field_71466_p.func_78256_a(text) / 2, y, 0x343434, false);
    }

    protected Point getMouse(int width, int height) {
        // Subtracts the origin of a 90 by 54 area centered in the given size. With width 300 and
        // height 200 the origin is (105, 73), so a mouse at (150, 100) becomes (45, 27).
        final int guiLeft = (width - 90) / 2;
        final int guiTop = (height - 54) / 2;

        return new Point(getMousePosition().x - guiLeft, getMousePosition().y - guiTop);
    }

    // Falls back to the obfuscated field name when the deobfuscated one is missing
    protected int getGuiWidth(final GuiRecipe<?> gui) {
        // getField finds only public fields, declared or inherited. If neither name can be read
        // the width is reported as 0; any other failure on the first name is logged and also gives
        // 0.
        try {
            Field f = gui.getClass().getField("width");
            return (int) f.get(gui);
        } catch(NoSuchFieldException e){
            try {
                Field f = gui.getClass().getField("field_146294_l");
                return (int) f.get(gui);
            } catch(Exception ex) {
                return 0;
            }
        } catch(Exception e) {
            GalacticExpansion.getInstance().getLogger().warn(e);
            return 0;
        }
    }

    // Falls back to the obfuscated field name when the deobfuscated one is missing
    protected int getGuiHeight(final GuiRecipe<?> gui) {
        // Same lookup as getGuiWidth, using the height names; any failure yields 0.
        try {
            Field f = gui.getClass().getField("height");
            return (Integer) f.get(gui);
        } catch(NoSuchFieldException e){
            try {
                Field f = gui.getClass().getField("field_146295_m");
                return (int) f.get(gui);
            } catch(Exception ex) {
                return 0;
            }
        } catch(Exception e) {
            GalacticExpansion.getInstance().getLogger().warn(e);
            return 0;
        }
    }

    protected Point getMousePosition() {
        final Dimension size = displaySize();
        final Dimension res = displayRes();

        // The raw mouse position is scaled by the ratio of scaled size to display resolution, and
        // y is flipped because the mouse counts y from the bottom. With a 1920x1080 display scaled
        // to 960x540, raw (100, 1000) gives x = 50 and y = 540 - 500 - 1 = 39.
        return new Point(Mouse.getX() * size.width / res.width, size.height - Mouse.getY() * size.height / res.height - 1);
    }

    protected Dimension displaySize() {
        final ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);

        return new Dimension(res.func_78326_a(), res.func_78328_b());
    }

    protected Dimension displayRes() {
        return new Dimension(mc.field_71443_c, mc.field_71440_d);
    }

    /**
     * Returns true at the first non-null entry for which func_77969_a is true against item; a null
     * array, a null item, an empty array or no match all give false.
     */
    protected static boolean containsItemStack(final ItemStack[] array, final ItemStack item) {
        if(array == null || item == null) {
            return false;
        }

        for(final ItemStack is : array) {
            if(is == null) continue;

            if(is.func_77969_a(item)) {
                return true;
            }
        }

        return false;
    }

    /**
     * List form of the same test, with the same null and empty handling.
     */
    protected static boolean containsItemStack(final ArrayList<ItemStack> list, final ItemStack item) {
        if(list == null || item == null) {
            return false;
        }

        for(final ItemStack is : list) {
            if(is == null) continue;

            if(is.func_77969_a(item)) {
                return true;
            }
        }

        return false;
    }
}
