// Stand-in for GalaxySpace's RecyclerRecipes: the recycler's recipes, each turning an input item
// into an output item and an output fluid.
package galaxyspace.systems.SolarSystem.planets.overworld.recipe;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class RecyclerRecipes {
    private static final RecyclerRecipes recycling = new RecyclerRecipes();
    private final List<RecycleRecipe> recipes = new ArrayList<>();

    public static RecyclerRecipes recycling() {
        return recycling;
    }

    public void addNewRecipe(ItemStack input, ItemStack output, FluidStack fluidOutput) {
        recipes.add(new RecycleRecipe(input, output, fluidOutput));
    }

    public List<RecycleRecipe> getRecipes() {
        return recipes;
    }

    public static class RecycleRecipe {
        private final ItemStack input;
        private final ItemStack output;
        private final FluidStack fluidOutput;

        public RecycleRecipe(ItemStack input, ItemStack output, FluidStack fluidOutput) {
            this.input = input;
            this.output = output;
            this.fluidOutput = fluidOutput;
        }

        public ItemStack getInput() {
            return input;
        }

        public ItemStack getOutput() {
            return output;
        }

        public FluidStack getFluidOutput() {
            return fluidOutput;
        }
    }
}
