/*
 * NEI handler that lists the advanced assembly machine's recipes from
 * GalacticExpansionAPI.assemblerMachineRecipes. Each load method wraps the matching recipes in
 * AssemblyMachineCachedRecipe, which lays the inputs out three per row, places the output at a
 * fixed point and keeps the energy cost. drawBackground then draws the machine texture, an
 * animated bar and an energy line for each recipe shown, four per page.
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
import ru.bravazo.galacticexpansion.api.common.recipe.AssemblerMachineRecipe;

public class RecipeHandlerAssemblyMachine extends BaseRecipeHandler {

    public RecipeHandlerAssemblyMachine() {
        // The block becomes the catalyst, and the name string is the tab icon with no NBT; 90 and
        // 54 are the height and width handed to setHandlerDimensions.
        super(new ItemStack(BaseRecipeHandler.registry.getBlockAdvancedAssemblyMachine()), "galacticexpansion:advanced_assembly_machine", "", 90, 54);
    }

    @Override
    public String getRecipeName() {
        return StatCollector.func_74838_a("tile.advanced_assembly_machine.name");
    }

    @Override
    public String getRecipeID() {
        return "galacticexpansion.advanced_assembly_machine";
    }

    @Override
    public String getOverlayIdentifier() {
        return "advanced_assembly_machine";
    }

    @Override
    protected Rectangle rectangle() {
        // Matches the progress bar drawn in drawBackground, so the clickable transfer area and the
        // bar cover the same 52 by 25 region.
        return new Rectangle(73, 16, 52, 25);
    }

    @Override
    public int recipiesPerPage(){
        return 4;
    }

    @Override
    public void drawBackground(int recipe) {
        super.drawBackground(recipe);
        // Draws the 52 by 25 bar at (73, 16) from texture point (204, 0), completing one cycle
        // every 30 ticks.
        this.drawProgressBar(73, 16, 204, 0, 52, 25, 30, 1);

        // The cast holds because every load method adds only AssemblyMachineCachedRecipe objects;
        // the double cost is truncated toward zero.
        int energyUsed = (int) ((AssemblyMachineCachedRecipe) arecipes.get(recipe)).getEnergyUsed();

        // The label is a fixed string, not a StatCollector key. %,d with Locale.US groups digits
        // with commas, so 1234567 prints as 1,234,567, centered at x 85.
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
        // Copies the 137 by 54 top-left region of the bound texture to (14, 4).
        GuiDraw.drawTexturedModalRect(14, 4, 0, 0, 137, 54);
    }

    @Override
    protected String guiTexture(int recipe) {
        return "gui_assembly_machine_nei";
    }

    public List<? extends AssemblerMachineRecipe> getRecipes() {
        return GalacticExpansionAPI.assemblerMachineRecipes;
    }

    public AssemblyMachineCachedRecipe getCachedRecipe(AssemblerMachineRecipe recipe) {
        return new AssemblyMachineCachedRecipe(recipe);
    }

    /**
     * An inner class because CachedRecipe belongs to the handler instance; it holds the positioned
     * stacks and the energy figure for one recipe.
     */
    public class AssemblyMachineCachedRecipe extends CachedRecipe {

        protected PositionedStack result;
        protected List<PositionedStack> ingredients;
        protected double energyUsed;

        public AssemblyMachineCachedRecipe(AssemblerMachineRecipe recipe) {
            // The list must exist before setIngredients appends to it; getInputs is iterated
            // there, so a null input array would fail.
            ingredients = new ArrayList<>();
            this.setIngredients(recipe);
            setOutput(recipe);
            energyUsed = recipe.getEnergyUsed();
        }

        public void setIngredients(@NotNull AssemblerMachineRecipe recipe) {
            // Places inputs left to right, 18 pixels apart, three per row, starting at (15, 5).
            // Five inputs land at (15,5), (33,5), (51,5), (15,23) and (33,23).
            int i = 0;
            int x = 15;
            int y = 5;
            int itemsPerRow = 3;

            for(ItemStack itemStack : recipe.getInputs()) {
                ingredients.add(new PositionedStack(itemStack, x, y));
                i++;

                if(i % itemsPerRow == 0) {
                    x = 15;
                    y += 18;
                } else {
                    x += 18;
                }
            }
        }

        protected void setOutput(@NotNull AssemblerMachineRecipe recipe) {
            result = new PositionedStack(recipe.getOutput(), 134, 23);
        }

        @Override
        public List<PositionedStack> getIngredients() {
            // Advances each ingredient to its next permutation every 20 cycle ticks.
            return getCycledIngredients(cycleticks / 20, ingredients);
        }

        public void computeVisuals() {
            // Must run before display so that each ingredient has its list of alternatives for
            // cycling and for setIngredientPermutation.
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

        public double getEnergyUsed(){
            return energyUsed;
        }
    }

    @Override
    public void loadCraftingRecipes(String outputId, Object ... results) {
        // Either identifier lists every recipe; "item" narrows the list to the stack in
        // results[0]; any other id adds nothing.
        if(outputId.equals(getOverlayIdentifier()) || outputId.equals(getRecipeID())) {
            for(AssemblerMachineRecipe recipe : GalacticExpansionAPI.assemblerMachineRecipes) {
                // Entries without inputs are skipped because the cached recipe iterates them.
                if(recipe == null || recipe.getInputs() == null) continue;
                AssemblyMachineCachedRecipe cachedRecipe = getCachedRecipe(recipe);
                cachedRecipe.computeVisuals();
                arecipes.add(cachedRecipe);
            }
        } else if(outputId.equals("item")) {
            loadCraftingRecipes((ItemStack) results[0]);
        }
    }

    public void loadCraftingRecipes(ItemStack result) {
        // Only the first recipe whose output matches is shown, even if several recipes share that
        // output.
        AssemblerMachineRecipe recipe = getRecipeByOutput(result);
        if(recipe == null) return;
        AssemblyMachineCachedRecipe cachedRecipe = getCachedRecipe(recipe);
        cachedRecipe.computeVisuals();
        // Fixes each ingredient slot that can hold the looked-up stack to that stack instead of
        // cycling it.
        cachedRecipe.setIngredientPermutation(cachedRecipe.ingredients, result);
        arecipes.add(cachedRecipe);
    }

    @Override
    public void loadUsageRecipes(ItemStack ingredient) {
        // Collects every recipe whose inputs contain the stack, then builds one cached entry per
        // match with the matching slot pinned to that stack.
        final List<AssemblerMachineRecipe> recipeInput = getRecipeInput(ingredient);

        for(AssemblerMachineRecipe recipe : recipeInput) {
            if(recipe == null) continue;

            AssemblyMachineCachedRecipe cachedRecipe = getCachedRecipe(recipe);
            cachedRecipe.computeVisuals();
            cachedRecipe.setIngredientPermutation(cachedRecipe.ingredients, ingredient);
            arecipes.add(cachedRecipe);
        }
    }

    @Nullable
    public static AssemblerMachineRecipe getRecipeByOutput(ItemStack output) {
        // A linear scan; entries with no output are skipped, and the match uses func_77969_a on
        // the recipe output against the given stack.
        for(AssemblerMachineRecipe r : GalacticExpansionAPI.assemblerMachineRecipes) {
            if(r == null || r.getOutput() == null) continue;
            if(r.getOutput().func_77969_a(output)) return r;
        }
        return null;
    }

    @NotNull
    private static List<AssemblerMachineRecipe> getRecipeInput(ItemStack input) {
        List<AssemblerMachineRecipe> list = new ArrayList<>();

        for(AssemblerMachineRecipe recipe : GalacticExpansionAPI.assemblerMachineRecipes) {
            // Recipes with a null input array also drop out, because containsItemStack returns
            // false for a null array.
            if(recipe == null || recipe.getOutput() == null) continue;
            if(containsItemStack(recipe.getInputs(), input))
                list.add(recipe);
        }

        return list;
    }
}
