/*
 * ZenScript bridge for electric compressor recipes, which carry an array of outputs rather than a
 * single output. addRecipe converts outputs and ingredients to stacks and applies an Add action on
 * GalacticExpansionAPI.electricCompressorRecipes. removeRecipe applies a Remove action, which
 * deletes the first recipe that has any output matching the script item. Each action stores its
 * recipe so that undo can restore the collection.
 */
package ru.bravazo.galacticexpansion.integration.minetweaker;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.ItemStack;

import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.ElectricCompressorRecipe;
import ru.bravazo.ticglib.api.utils.minetweaker.InputHelper;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.galacticexpansion.ElectricCompressor")
public class MTElectricCompressor {

    @ZenMethod
    public static void addRecipe(IItemStack[] outputs, double energyUsed, IIngredient[] inputs) {
        // One slot per ingredient. An ingredient with no items leaves its slot null.
        IItemStack[] itemStacks = new IItemStack[inputs.length];

        for (int i = 0; i < inputs.length; i++) {
            IIngredient ingredient = inputs[i];
            // Only the first item of each ingredient is used. If an ingredient matches two items,
            // the recipe holds just the first.
            IItemStack[] ingredientItems = ingredient.getItems().toArray(new IItemStack[0]);
            if (ingredientItems.length > 0) {
                itemStacks[i] = ingredientItems[0];
            }

        }

        // Both the outputs array and the inputs are converted through InputHelper.toStacks, and
        // energyUsed is passed unchanged.
        ElectricCompressorRecipe recipe = new ElectricCompressorRecipe(
                InputHelper.toStacks(outputs),
                energyUsed,
                InputHelper.toStacks(itemStacks));

        // The recipe joins the collection only when MineTweaker runs Add.apply.
        MineTweakerAPI.apply(new MTElectricCompressor.Add(recipe));
    }

    private static class Add implements IUndoableAction {
        /**
         * Held so that undo removes the same recipe that apply added.
         */
        private final ElectricCompressorRecipe recipe;

        public Add(ElectricCompressorRecipe recipe) {
            this.recipe = recipe;
        }

        public void apply() {
            GalacticExpansionAPI.electricCompressorRecipes.add(recipe);
        }

        public boolean canUndo() {
            return true;
        }

        public void undo() {
            GalacticExpansionAPI.electricCompressorRecipes.remove(recipe);
        }

        public String describe() {
            // The loop returns on its first pass, so only the first output names the recipe. A
            // recipe with no outputs falls through to the empty string.
            for (ItemStack itemStack : recipe.getOutputs()) {
                return "Adding " + getClass().getSimpleName().replace("MT", "") + " Recipe for " + itemStack.func_77977_a();
            }
            return "";
        }

        public String describeUndo() {
            // Same first-output rule as describe. With three outputs, only the first appears in
            // the text.
            for (ItemStack itemStack : recipe.getOutputs()) {
                return "Removing " + getClass().getSimpleName().replace("MT", "") + " Recipe for " + itemStack.func_77977_a();
            }
            return "";
        }

        public Object getOverrideKey() {
            return null;
        }
    }

    @ZenMethod
    public static void removeRecipe(IIngredient output) {
        // The script ingredient becomes one ItemStack, which is then looked for among each
        // recipe's outputs.
        MineTweakerAPI.apply(new MTElectricCompressor.Remove(MineTweakerMC.getItemStack(output)));
    }

    private static class Remove implements IUndoableAction {
        private final ItemStack output;

        /**
         * Set by apply to the removed recipe. It remains null when no recipe matched, so undo then
         * re-adds nothing.
         */
        private ElectricCompressorRecipe recipe;

        public Remove(ItemStack output) {
            this.output = output;
        }

        public void apply() {
            // Only the first recipe in collection order that matches is removed. The loop breaks
            // right after the removal, so the iterator is not used on the changed collection.
            for (ElectricCompressorRecipe candidate : GalacticExpansionAPI.electricCompressorRecipes) {
                // Recipes whose outputs array is null are skipped before matchesOutput iterates
                // over it.
                if (candidate.getOutputs() != null && matchesOutput(candidate)) {
                    GalacticExpansionAPI.electricCompressorRecipes.remove(candidate);
                    recipe = candidate;
                    break;
                }
            }

        }

        // True if any of the recipe's outputs is the item to remove
        private boolean matchesOutput(ElectricCompressorRecipe candidate) {
            // Null entries are skipped, and matching uses func_77969_a. With outputs [null, X] and
            // X as the removal target, the second entry matches and the method returns true.
            for (ItemStack stack : candidate.getOutputs()) {
                if (stack != null && stack.func_77969_a(output)) {
                    return true;
                }
            }
            return false;
        }

        public boolean canUndo() {
            return true;
        }

        public void undo() {
            // Restores the recipe removed by apply. If apply matched nothing, this is skipped.
            if (recipe != null) GalacticExpansionAPI.electricCompressorRecipes.add(recipe);
        }

        public String describe() {
            return "Removing " + getClass().getSimpleName().replace("MT", "") + " Recipe for " + output.func_82833_r();
        }

        public String describeUndo() {
            return "Restoring " + getClass().getSimpleName().replace("MT", "") + " Recipe for " + output.func_82833_r();
        }

        public Object getOverrideKey() {
            return null;
        }
    }

}
