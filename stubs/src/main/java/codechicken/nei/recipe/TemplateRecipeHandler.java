// Stand-in for NotEnoughItems' TemplateRecipeHandler: a lookup fills arecipes with the recipes it
// asks for, and "item" lookups go to the ItemStack forms, as NEI's own dispatch does. The transfer
// rects are loaded when the handler is built. It draws nothing.
package codechicken.nei.recipe;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public abstract class TemplateRecipeHandler {
    public final ArrayList<CachedRecipe> arecipes = new ArrayList<>();
    public final LinkedList<RecipeTransferRect> transferRects = new LinkedList<>();
    public int cycleticks;

    public TemplateRecipeHandler() {
        loadTransferRects();
    }

    public abstract String getRecipeName();

    public abstract String getGuiTexture();

    public String getOverlayIdentifier() {
        return null;
    }

    public Class<? extends GuiContainer> getGuiClass() {
        return null;
    }

    public void loadTransferRects() {
    }

    public void loadCraftingRecipes(String outputId, Object... results) {
        if (outputId.equals("item")) loadCraftingRecipes((ItemStack) results[0]);
    }

    public void loadCraftingRecipes(ItemStack result) {
    }

    public void loadUsageRecipes(String inputId, Object... ingredients) {
        if (inputId.equals("item")) loadUsageRecipes((ItemStack) ingredients[0]);
    }

    public void loadUsageRecipes(ItemStack ingredient) {
    }

    public void drawBackground(int recipe) {
        GuiDraw.changeTexture(getGuiTexture());
        GuiDraw.drawTexturedModalRect(0, 0, 0, 0, 166, 65);
    }

    public void drawForeground(int recipe) {
        drawExtras(recipe);
    }

    public void drawExtras(int recipe) {
    }

    /**
     * Draws the part of the bar done so far in a cycle of the given number of cycleticks. Direction 0 fills
     * rightwards, 1 downwards, 2 leftwards, 3 upwards.
     */
    public void drawProgressBar(int x, int y, int tx, int ty, int w, int h, int ticks, int direction) {
        float completion = (cycleticks % ticks) / (float) ticks;
        int barWidth = direction % 2 == 0 ? (int) (w * completion) : w;
        int barHeight = direction % 2 == 1 ? (int) (h * completion) : h;
        int dx = direction == 2 ? w - barWidth : 0;
        int dy = direction == 3 ? h - barHeight : 0;
        GuiDraw.drawTexturedModalRect(x + dx, y + dy, tx + dx, ty + dy, barWidth, barHeight);
    }

    public static class RecipeTransferRect {
        public final Rectangle rect;
        public final String outputId;
        public final Object[] results;

        public RecipeTransferRect(Rectangle rect, String outputId, Object... results) {
            this.rect = rect;
            this.outputId = outputId;
            this.results = results;
        }
    }

    public abstract class CachedRecipe {

        public abstract PositionedStack getResult();

        public abstract List<PositionedStack> getIngredients();

        public List<PositionedStack> getOtherStacks() {
            return new ArrayList<>();
        }

        /**
         * Shows the permutation numbered cycle of each stack, counted round its permutations.
         */
        public List<PositionedStack> getCycledIngredients(int cycle, List<PositionedStack> ingredients) {
            for (PositionedStack stack : ingredients) {
                stack.setPermutationToRender(cycle % stack.items.length);
            }
            return ingredients;
        }

        /**
         * Each stack with a permutation of the ingredient's item and damage keeps only those.
         */
        public void setIngredientPermutation(Collection<PositionedStack> ingredients, ItemStack ingredient) {
            for (PositionedStack stack : ingredients) {
                List<ItemStack> matching = new ArrayList<>();
                for (ItemStack item : stack.items) {
                    if (item.func_77969_a(ingredient)) matching.add(item);
                }
                if (!matching.isEmpty()) {
                    stack.items = matching.toArray(new ItemStack[0]);
                    stack.setPermutationToRender(0);
                }
            }
        }

        public boolean contains(Collection<PositionedStack> ingredients, ItemStack ingredient) {
            for (PositionedStack stack : ingredients) {
                for (ItemStack item : stack.items) {
                    if (item.func_77969_a(ingredient)) return true;
                }
            }
            return false;
        }
    }
}
