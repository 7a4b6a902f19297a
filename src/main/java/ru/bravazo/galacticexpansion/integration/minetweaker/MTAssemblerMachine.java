/*
 * Exposes ZenScript methods that queue undoable MineTweaker actions on the shared
 * GalacticExpansionAPI.assemblerMachineRecipes collection. addRecipe turns script ingredients into
 * item stacks, builds a recipe and hands an Add action to MineTweakerAPI.apply. removeRecipe
 * converts the script item and applies a Remove action. Each action keeps the recipe it touched,
 * so its undo reverses exactly that change.
 */
package ru.bravazo.galacticexpansion.integration.minetweaker;

import minetweaker.IUndoableAction;
import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IIngredient;
import minetweaker.api.item.IItemStack;
import minetweaker.api.minecraft.MineTweakerMC;

import net.minecraft.item.ItemStack;

import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.AssemblerMachineRecipe;
import ru.bravazo.ticglib.api.utils.minetweaker.InputHelper;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.galacticexpansion.AssemblerMachine")
public class MTAssemblerMachine {

    @ZenMethod
    public static void addRecipe(IItemStack output, double energyUsed, IIngredient[] inputs) {
        // There is one slot per ingredient. An ingredient that lists no items leaves its slot
        // null.
        IItemStack[] itemStacks = new IItemStack[inputs.length];

        for (int i = 0; i < inputs.length; i++) {
            IIngredient ingredient = inputs[i];
            // Only the first item of each ingredient is kept. An ingredient matching three items
            // contributes just the first of them.
            IItemStack[] ingredientItems = ingredient.getItems().toArray(new IItemStack[0]);
            if (ingredientItems.length > 0) {
                itemStacks[i] = ingredientItems[0];
            }

        }

        // Output and inputs become ItemStacks through InputHelper, and energyUsed is passed
        // through unchanged.
        AssemblerMachineRecipe recipe = new AssemblerMachineRecipe(
                InputHelper.toStack(output),
                energyUsed,
                InputHelper.toStacks(itemStacks));

        // The recipe is only built here. It enters the recipe collection when MineTweaker runs
        // Add.apply.
        MineTweakerAPI.apply(new MTAssemblerMachine.Add(recipe));
    }

    private static class Add implements IUndoableAction {
        /**
         * Held so that undo removes the same recipe that apply added.
         */
        private final AssemblerMachineRecipe recipe;

        public Add(AssemblerMachineRecipe recipe) {
            this.recipe = recipe;
        }

        public void apply() {
            GalacticExpansionAPI.assemblerMachineRecipes.add(recipe);
        }

        public boolean canUndo() {
            return true;
        }

        public void undo() {
            GalacticExpansionAPI.assemblerMachineRecipes.remove(recipe);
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
        // MineTweakerMC.getItemStack reduces the script ingredient to one ItemStack, which Remove
        // compares against each recipe output.
        MineTweakerAPI.apply(new MTAssemblerMachine.Remove(MineTweakerMC.getItemStack(output)));
    }

    private static class Remove implements IUndoableAction {
        private final ItemStack output;

        /**
         * apply sets this to the recipe it removed. It stays null when no recipe matched, and then
         * undo does nothing.
         */
        private AssemblerMachineRecipe recipe;

        public Remove(ItemStack output) {
            this.output = output;
        }

        public void apply() {
            // Only the first recipe whose non-null output matches through func_77969_a is removed;
            // later recipes with an equal output stay. The loop breaks right after the removal, so
            // the iterator is never advanced over the changed collection.
            for (AssemblerMachineRecipe candidate : GalacticExpansionAPI.assemblerMachineRecipes) {
                ItemStack itemStack = candidate.getOutput();
                if (itemStack != null && itemStack.func_77969_a(output)) {
                    GalacticExpansionAPI.assemblerMachineRecipes.remove(candidate);
                    recipe = candidate;
                    break;
                }
            }

        }

        public boolean canUndo() {
            return true;
        }

        public void undo() {
            // Puts the removed recipe back into the shared collection, but only if apply found
            // one.
            if (recipe != null) GalacticExpansionAPI.assemblerMachineRecipes.add(recipe);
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
