/*
 * ZenScript bridge that adds or removes circuit fabricator recipes in
 * GalacticExpansionAPI.circuitFabricatorRecipes through undoable MineTweaker actions. addRecipe
 * converts the script output and ingredients, builds a recipe carrying energy and tick rate, and
 * applies an Add action. removeRecipe wraps the script item in a Remove action, which finds and
 * deletes one matching recipe. Both actions remember their recipe so that undo can restore the
 * collection.
 */
package ru.bravazo.galacticexpansion.integration.minetweaker;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.ItemStack;

import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.CircuitFabricatorRecipe;
import ru.bravazo.ticglib.api.utils.minetweaker.InputHelper;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.galacticexpansion.CircuitFabricator")
public class MTCircuitFabricator {

    /**
     * Same flow as the assembler, except tickRate is passed to the recipe unchanged, with no
     * range check.
     */
    @ZenMethod
    public static void addRecipe(IItemStack output, double energyUsed, int tickRate, IIngredient[] inputs) {
        // The array is sized to the ingredient list. A slot stays null when its ingredient yields
        // no items.
        IItemStack[] itemStacks = new IItemStack[inputs.length];

        for (int i = 0; i < inputs.length; i++) {
            IIngredient ingredient = inputs[i];
            // Each ingredient is narrowed to its first item. An ingredient naming several items
            // therefore accepts only the first in the built recipe.
            IItemStack[] ingredientItems = ingredient.getItems().toArray(new IItemStack[0]);
            if (ingredientItems.length > 0) {
                itemStacks[i] = ingredientItems[0];
            }

        }

        // The argument order is output, energy, tick rate, inputs. Stacks are converted by
        // InputHelper, and both numbers are passed as given.
        CircuitFabricatorRecipe recipe = new CircuitFabricatorRecipe(
                InputHelper.toStack(output),
                energyUsed,
                tickRate,
                InputHelper.toStacks(itemStacks));

        // Building the recipe does not register it. Registration happens when MineTweaker runs
        // Add.apply on the queued action.
        MineTweakerAPI.apply(new MTCircuitFabricator.Add(recipe));
    }

    private static class Add implements IUndoableAction {
        /**
         * Kept so that undo removes this exact recipe from the collection.
         */
        private final CircuitFabricatorRecipe recipe;

        public Add(CircuitFabricatorRecipe recipe) {
            this.recipe = recipe;
        }

        public void apply() {
            GalacticExpansionAPI.circuitFabricatorRecipes.add(recipe);
        }

        public boolean canUndo() {
            return true;
        }

        public void undo() {
            // Reverses apply by removing the recipe this action added.
            GalacticExpansionAPI.circuitFabricatorRecipes.remove(recipe);
        }

        public String describe() {
            return "Adding " + getClass().getSimpleName().replace("MT", "") + " Recipe for " + recipe.getOutput().func_77977_a();
        }

        public String describeUndo() {
            return "Removing " + getClass().getSimpleName().replace("MT", "") + " Recipe for " + recipe.getOutput().func_77977_a();
        }

        public Object getOverrideKey() {
            return null;
        }
    }

    @ZenMethod
    public static void removeRecipe(IIngredient output) {
        // The script ingredient is reduced to a single ItemStack, and Remove matches recipe
        // outputs against it.
        MineTweakerAPI.apply(new MTCircuitFabricator.Remove(MineTweakerMC.getItemStack(output)));
    }

    private static class Remove implements IUndoableAction {
        private final ItemStack output;

        /**
         * Filled by apply with the removed recipe. It stays null if nothing matched, and undo then
         * skips re-adding.
         */
        private CircuitFabricatorRecipe recipe;

        public Remove(ItemStack output) {
            this.output = output;
        }

        public void apply() {
            // Scans in collection order and removes only the first recipe whose non-null output
            // matches through func_77969_a. Breaking right after the removal keeps the iterator
            // from running over the modified collection.
            for (CircuitFabricatorRecipe candidate : GalacticExpansionAPI.circuitFabricatorRecipes) {
                ItemStack itemStack = candidate.getOutput();
                if (itemStack != null && itemStack.func_77969_a(output)) {
                    GalacticExpansionAPI.circuitFabricatorRecipes.remove(candidate);
                    recipe = candidate;
                    break;
                }
            }

        }

        public boolean canUndo() {
            return true;
        }

        public void undo() {
            // Re-adds the recipe removed by apply. When apply matched nothing, this does nothing.
            if (recipe != null) GalacticExpansionAPI.circuitFabricatorRecipes.add(recipe);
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
