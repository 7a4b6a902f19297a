/*
 * NEI handler for the advanced circuit fabricator, reading
 * GalacticExpansionAPI.circuitFabricatorRecipes. The load methods turn matching recipes into
 * CircuitFabricatorCachedRecipe objects. These place the inputs in two columns with the output
 * between them, and keep the energy cost and tick rate. drawBackground draws the texture, a small
 * progress bar timed by each recipe's own tick rate and the energy text, with eight recipes per
 * page.
 */
package ru.bravazo.galacticexpansion.integration.nei.recipes;

import codechicken.lib.gui.GuiDraw;
import codechicken.nei.PositionedStack;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.CircuitFabricatorRecipe;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class RecipeHandlerCircuitFabricator extends BaseRecipeHandler {

    public RecipeHandlerCircuitFabricator() {
        // The block serves as the catalyst; 60 and 50 go to setHandlerDimensions as height and
        // width.
        super(new ItemStack(BaseRecipeHandler.registry.getBlockAdvancedCircuitFabricator()), "galacticexpansion:advanced_circuit_fabricator", "", 60, 50);
    }

    @Override
    public String getRecipeName() {
        return StatCollector.func_74838_a("tile.advanced_circuit_fabricator.name");
    }

    @Override
    public String getRecipeID() {
        return "galacticexpansion.advanced_circuit_fabricator";
    }

    @Override
    public String getOverlayIdentifier() {
        return "advanced_circuit_fabricator";
    }

    @Override
    protected Rectangle rectangle() {
        // Same 6 by 12 area as the progress bar, so clicking the bar opens the full recipe list.
        return new Rectangle(50, 37, 6, 12);
    }

    @Override
    public int recipiesPerPage(){
        // Together with the height of 60 passed in the constructor, this sets the tab's page
        // layout.
        return 8;
    }

    @Override
    public void drawBackground(int recipe) {
        super.drawBackground(recipe);
        // The cast holds because the load methods add nothing else to arecipes.
        CircuitFabricatorCachedRecipe cachedRecipe = (CircuitFabricatorCachedRecipe) arecipes.get(recipe);

        // The bar's cycle length is the recipe's tick rate, so a recipe with tick rate 200 fills
        // ten times more slowly than one with 20.
        this.drawProgressBar(50, 37, 250, 0, 6, 12, cachedRecipe.getWorkTickBase(), 1);

        // Truncates the double energy cost to an int before formatting.
        int energyUsed = (int) cachedRecipe.getEnergyUsed();

        // A left-aligned label at (97, 20) in gray 0x343434; the value goes on the line below.
        GuiDraw.drawString("Необходимо: ", 97, 20, 3421236, false);

        // Centered at x 128 under the label; the number is formatted by StringUtils.formatInt and
        // followed by " EU".
        GuiDraw.drawStringC(
            EnumChatFormatting.YELLOW + StringUtils.formatInt(energyUsed) + " EU",
            128,
            30,
            3421236,
            false
        );
    }

    @Override
    protected void drawTexture(int recipe) {
        // Copies the 78 by 48 top-left region of the texture to (14, 4).
        GuiDraw.drawTexturedModalRect(14, 4, 0, 0, 78, 48);
    }

    @Override
    protected String guiTexture(int recipe) {
        return "gui_circuit_fabricator_nei";
    }

    public List<? extends CircuitFabricatorRecipe> getRecipes() {
        return GalacticExpansionAPI.circuitFabricatorRecipes;
    }

    public CircuitFabricatorCachedRecipe getCachedRecipe(CircuitFabricatorRecipe recipe) {
        return new CircuitFabricatorCachedRecipe(recipe);
    }

    /**
     * Per-recipe view data; compared with the assembly machine's cached recipe it adds
     * workTickBase.
     */
    public class CircuitFabricatorCachedRecipe extends CachedRecipe {

        protected PositionedStack result;
        protected List<PositionedStack> ingredients;
        protected double energyUsed;
        protected int workTickBase;

        public CircuitFabricatorCachedRecipe(CircuitFabricatorRecipe recipe) {
            ingredients = new ArrayList<>();
            setIngredients(recipe);
            setOutput(recipe);
            energyUsed = recipe.getEnergyUsed();
            // Kept so that drawBackground can time the progress bar for each recipe.
            workTickBase = recipe.getTickRate();
        }

        public void setIngredients(@NotNull CircuitFabricatorRecipe recipe) {
            // Two inputs per row: the first at x 17, the second 56 pixels to the right at x 73,
            // then the next row 18 lower. Three inputs give (17,7), (73,7) and (17,25).
            int i = 0;
            int x = 17;
            int y = 7;
            int itemsPerRow = 2;

            for(ItemStack itemStack : recipe.getInputs()) {
                ingredients.add(new PositionedStack(itemStack, x, y));
                i++;

                if(i % itemsPerRow == 0) {
                    x = 17;
                    y += 18;
                } else {
                    x += 56;
                }
            }
        }

        protected void setOutput(@NotNull CircuitFabricatorRecipe recipe) {
            // (45, 15) lies between the two input columns.
            result = new PositionedStack(recipe.getOutput(), 45, 15);
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // Rotates ingredient alternatives every 20 cycle ticks.
            return getCycledIngredients(cycleticks / 20, ingredients);
        }

        public void computeVisuals() {
            // Builds the permutations that getIngredients cycles through and
            // setIngredientPermutation searches.
            for(PositionedStack stack : ingredients) {
                stack.generatePermutations();
            }
        }

        @Override
        public boolean contains(Collection<PositionedStack> ingredients, @NotNull ItemStack ingredient) {
            return super.contains(ingredients, ingredient);
        }

        public PositionedStack getResult() {
            return result;
        }

        public double getEnergyUsed() {
            return energyUsed;
        }
        public int getWorkTickBase() {
            return workTickBase;
        }
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object ... results) {
        // The overlay identifier or the recipe id shows every recipe; "item" delegates with
        // results[0] as the wanted output; other ids add nothing.
        if(outputId.equals(getOverlayIdentifier()) || outputId.equals(getRecipeID())) {
            for(CircuitFabricatorRecipe recipe : GalacticExpansionAPI.circuitFabricatorRecipes) {
                // Skips entries whose inputs setIngredients could not iterate.
                if(recipe == null || recipe.getInputs() == null) continue;
                CircuitFabricatorCachedRecipe cachedRecipe = getCachedRecipe(recipe);
                cachedRecipe.computeVisuals();
                arecipes.add(cachedRecipe);
            }
        } else if(outputId.equals("item")) {
            loadCraftingRecipes((ItemStack) results[0]);
        }
    }

    public void loadCraftingRecipes(ItemStack result) {
        // Stops at the first recipe with a matching output, so at most one entry is added.
        CircuitFabricatorRecipe recipe = getRecipeByOutput(result);
        if(recipe == null) return;
        CircuitFabricatorCachedRecipe cachedRecipe = getCachedRecipe(recipe);
        cachedRecipe.computeVisuals();
        // Pins the ingredient slots that accept the looked-up stack.
        cachedRecipe.setIngredientPermutation(cachedRecipe.ingredients, result);
        arecipes.add(cachedRecipe);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        // Builds one entry per recipe that uses the stack as an input, with that slot pinned to
        // the stack.
        final List<CircuitFabricatorRecipe> recipeInput = getRecipeInput(ingredient);

        for(CircuitFabricatorRecipe recipe : recipeInput) {
            if(recipe == null) continue;

            CircuitFabricatorCachedRecipe cachedRecipe = getCachedRecipe(recipe);
            cachedRecipe.computeVisuals();
            cachedRecipe.setIngredientPermutation(cachedRecipe.ingredients, ingredient);
            arecipes.add(cachedRecipe);
        }
    }

    @Nullable
    public static CircuitFabricatorRecipe getRecipeByOutput(ItemStack output) {
        // The first match wins; entries with no output are skipped.
        for(CircuitFabricatorRecipe r : GalacticExpansionAPI.circuitFabricatorRecipes) {
            if(r == null || r.getOutput() == null) continue;
            if(r.getOutput().func_77969_a(output)) return r;
        }
        return null;
    }

    @NotNull
    private static List<CircuitFabricatorRecipe> getRecipeInput(ItemStack input) {
        List<CircuitFabricatorRecipe> list = new ArrayList<>();

        for(CircuitFabricatorRecipe recipe : GalacticExpansionAPI.circuitFabricatorRecipes) {
            // Recipes whose output is null are skipped, and a null input array never matches
            // because containsItemStack rejects it.
            if(recipe == null || recipe.getOutput() == null) continue;
            if(containsItemStack(recipe.getInputs(), input))
                list.add(recipe);
        }

        return list;
    }
}
