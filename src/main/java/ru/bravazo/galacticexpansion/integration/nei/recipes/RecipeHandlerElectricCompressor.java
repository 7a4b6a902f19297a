/*
 * Lists the electric compressor recipes registered in
 * GalacticExpansionAPI.electricCompressorRecipes in NEI. Each of the three load methods finds
 * matching recipes and wraps each one in an ElectricCompressorCachedRecipe. It then calls
 * computeVisuals on the wrapper and appends it to the inherited arecipes list. The wrapper lays
 * the inputs out in a 3-wide grid and the outputs in one column, and keeps the recipe's energy
 * cost. drawBackground later reads that cost back from arecipes by index, so only these wrappers
 * may be added there; lookups by output take the first matching recipe, while lookups by input
 * take all of them.
 */
package ru.bravazo.galacticexpansion.integration.nei.recipes;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.ElectricCompressorRecipe;

/**
 * NEI handler for the advanced electric compressor. It shows up to 4 recipes per page, each with
 * its EU cost and all of its outputs.
 */
public class RecipeHandlerElectricCompressor extends BaseRecipeHandler {

    public RecipeHandlerElectricCompressor() {
        super(new ItemStack(BaseRecipeHandler.registry.getBlockAdvancedElectricCompressor()), "galacticexpansion:advanced_electric_compressor", "", 90, 54);
    }

    @Override
    public String getRecipeName() {
        return StatCollector.func_74838_a("tile.advanced_electric_compressor.name");
    }

    @Override
    public String getRecipeID() {
        return "galacticexpansion.advanced_electric_compressor";
    }

    @Override
    public String getOverlayIdentifier() {
        return "advanced_electric_compressor";
    }

    @Override
    protected Rectangle rectangle() {
        // Same area as the progress bar drawn in drawBackground, so the two must change together.
        return new Rectangle(73, 16, 52, 25);
    }

    @Override
    public int recipiesPerPage(){
        return 4;
    }

    @Override
    public void drawBackground(int recipe) {
        super.drawBackground(recipe);
        // The bar sits at the position and size of rectangle(), reads its image from (204,0) of
        // the texture and animates over 30 ticks.
        this.drawProgressBar(73, 16, 204, 0, 52, 25, 30, 1);

        // The cast holds because every load method adds only ElectricCompressorCachedRecipe; the
        // int cast drops the fraction, so a cost of 1999.7 EU is shown as 1999.
        int energyUsed = (int) ((ElectricCompressorCachedRecipe) arecipes.get(recipe)).getEnergyUsed();

        // Locale.US with %,d groups thousands with commas whatever the player's locale, so 12500
        // is drawn as 12,500; the text is centred on x=85.
        GuiDraw.drawStringC(
            "Необходимо EU: " + EnumChatFormatting.YELLOW + String.format(Locale.US, "%,d", energyUsed),
            85,
            66,
            3421236,
            false
        );
    }

    @Override
    protected void drawTexture(int recipe) {
        GuiDraw.drawTexturedModalRect(14, 4, 0, 0, 137, 54);
    }

    @Override
    protected String guiTexture(int recipe) {
        return "gui_electric_compressor_nei";
    }

    public List<? extends ElectricCompressorRecipe> getRecipes() {
        // Returns the API list itself, so recipes added to it later appear the next time recipes
        // load.
        return GalacticExpansionAPI.electricCompressorRecipes;
    }

    public ElectricCompressorCachedRecipe getCachedRecipe(ElectricCompressorRecipe recipe) {
        return new ElectricCompressorCachedRecipe(recipe);
    }

    public class ElectricCompressorCachedRecipe extends CachedRecipe {

        protected List<PositionedStack> results;
        protected List<PositionedStack> ingredients;
        protected double energyUsed;

        public ElectricCompressorCachedRecipe(ElectricCompressorRecipe recipe) {
            // Both lists must exist before setIngredients and setOutputs run, since those only
            // append to them.
            ingredients = new ArrayList<>();
            results = new ArrayList<>();
            this.setIngredients(recipe);
            setOutputs(recipe);
            energyUsed = recipe.getEnergyUsed();
        }

        /**
         * Lays out inputs in rows of 3 with 18 px spacing, starting at (15,5). The 5th input lands
         * at (33,23).
         */
        public void setIngredients(@NotNull ElectricCompressorRecipe recipe) {
            int i = 0;
            int x = 15;
            int y = 5;
            int itemsPerRow = 3;

            for(ItemStack itemStack : recipe.getInputs()) {
                ingredients.add(new PositionedStack(itemStack, x, y));
                // After the third input i is 3, so x returns to 15 and y becomes 23, where the
                // fourth input goes; the loop has no cap, so every further three inputs start a
                // new row.
                i++;

                if(i % itemsPerRow == 0) {
                    x = 15;
                    y += 18;
                } else {
                    x += 18;
                }
            }
        }

        /**
         * Stacks the outputs in a column at x=134, 18 px apart from y=14. The 2nd output lands at
         * (134,32).
         */
        protected void setOutputs(@NotNull ElectricCompressorRecipe recipe) {
            int y = 14;

            for(ItemStack itemStack : recipe.getOutputs()) {
                results.add(new PositionedStack(itemStack, 134, y));
                y += 18;
            }
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // Dividing the tick counter by 20 advances the shown permutation of each input once
            // every 20 ticks.
            return getCycledIngredients(cycleticks / 20, ingredients);
        }

        /**
         * Must run before setIngredientPermutation, which picks among the permutations generated
         * here; every load method calls it first.
         */
        public void computeVisuals() {
            for(PositionedStack stack : ingredients) {
                stack.generatePermutations();
            }
        }

        @Override
        public boolean contains(Collection<PositionedStack> ingredients, @NotNull ItemStack ingredient) {
            return super.contains(ingredients, ingredient);
        }

        public PositionedStack getResult() {
            // Expects at least one output; with an empty outputs list get(0) throws.
            return results.get(0);
        }

        /**
         * The outputs after the first.
         */
        @Override
        public List<PositionedStack> getOtherStacks() {
            // A view of results, not a copy; with a single output it is empty.
            return results.subList(1, results.size());
        }

        public double getEnergyUsed(){
            return energyUsed;
        }
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object ... results) {
        // Either identifier loads every recipe; any other id except "item" loads nothing.
        if(outputId.equals(getOverlayIdentifier()) || outputId.equals(getRecipeID())) {
            for(ElectricCompressorRecipe recipe : GalacticExpansionAPI.electricCompressorRecipes) {
                // Recipes without an input list are skipped, since setIngredients iterates over
                // getInputs.
                if(recipe == null || recipe.getInputs() == null) continue;
                ElectricCompressorCachedRecipe cachedRecipe = getCachedRecipe(recipe);
                cachedRecipe.computeVisuals();
                arecipes.add(cachedRecipe);
            }
        } else if(outputId.equals("item")) {
            // The first argument is taken to be the looked-up stack.
            loadCraftingRecipes((ItemStack) results[0]);
        }
    }

    public void loadCraftingRecipes(ItemStack result) {
        // Only the first recipe with a matching output is shown, even when several produce the
        // item.
        ElectricCompressorRecipe recipe = getRecipeByOutput(result);
        if(recipe == null) return;
        ElectricCompressorCachedRecipe cachedRecipe = getCachedRecipe(recipe);
        cachedRecipe.computeVisuals();
        cachedRecipe.setIngredientPermutation(cachedRecipe.ingredients, result);
        arecipes.add(cachedRecipe);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        final List<ElectricCompressorRecipe> recipeInput = getRecipeInput(ingredient);

        for(ElectricCompressorRecipe recipe : recipeInput) {
            if(recipe == null) continue;

            ElectricCompressorCachedRecipe cachedRecipe = getCachedRecipe(recipe);
            cachedRecipe.computeVisuals();
            // Pins the displayed permutation of the matching input to the stack the player looked
            // up.
            cachedRecipe.setIngredientPermutation(cachedRecipe.ingredients, ingredient);
            arecipes.add(cachedRecipe);
        }
    }

    /**
     * The first recipe with an output of the same item and damage.
     */
    @Nullable
    public static ElectricCompressorRecipe getRecipeByOutput(ItemStack output) {
        for(ElectricCompressorRecipe r : GalacticExpansionAPI.electricCompressorRecipes) {
            if(r == null) continue;
            for(ItemStack itemStack : r.getOutputs()) {
                // Each output must be non-null, since the match is called on it.
                if(itemStack.func_77969_a(output)) return r;
            }
        }
        return null;
    }

    @NotNull
    private static List<ElectricCompressorRecipe> getRecipeInput(ItemStack input) {
        List<ElectricCompressorRecipe> list = new ArrayList<>();

        for(ElectricCompressorRecipe recipe : GalacticExpansionAPI.electricCompressorRecipes) {
            if(recipe == null) continue;
            if(containsItemStack(recipe.getInputs(), input))
                list.add(recipe);
        }

        // Empty rather than null when no recipe uses the stack, so loadUsageRecipes can loop over
        // it without a check.
        return list;
    }
}
