// Stand-in for Galacticraft's FluidUtil: what kind of fluid container an item is, answered from
// Forge's FluidContainerRegistry.
package micdoodle8.mods.galacticraft.core.util;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

public class FluidUtil {
    /**
     * Whether the item is a fluid container, filled or empty.
     */
    public static boolean isValidContainer(ItemStack stack) {
        return isFullContainer(stack) || isEmptyContainer(stack);
    }

    public static boolean isOilContainerAny(ItemStack stack) {
        FluidStack fluid = FluidContainerRegistry.getFluidForFilledItem(stack);
        return fluid != null && fluid.getFluid() == GalacticraftCore.fluidOil;
    }

    public static boolean isEmptyContainer(ItemStack stack) {
        return FluidContainerRegistry.isEmptyContainer(stack);
    }

    public static boolean isEmptyContainer(ItemStack stack, Item item) {
        return isEmptyContainer(stack) && stack.func_77973_b() == item;
    }

    public static boolean isFullContainer(ItemStack stack) {
        return FluidContainerRegistry.isFilledContainer(stack);
    }
}
