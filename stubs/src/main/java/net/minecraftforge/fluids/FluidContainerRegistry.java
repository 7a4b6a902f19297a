// Stand-in for Forge 1.7.10's FluidContainerRegistry: which items are filled or empty containers
// of which fluid, and turning one into the other.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Keeps container pairs in one list searched in order, where Forge keys maps by item, damage and
 * fluid. Registration here always succeeds, even for a filled container that Forge would reject as
 * already registered.
 */
public class FluidContainerRegistry {
    private static final List<FluidContainerData> containers = new ArrayList<>();

    public static boolean registerFluidContainer(FluidStack stack, ItemStack filledContainer, ItemStack emptyContainer) {
        containers.add(new FluidContainerData(stack, filledContainer, emptyContainer));
        return true;
    }

    public static FluidStack getFluidForFilledItem(ItemStack container) {
        FluidContainerData data = findFilled(container);
        return data == null ? null : data.fluid.copy();
    }

    public static boolean isEmptyContainer(ItemStack container) {
        if (container == null) return false;
        for (FluidContainerData data : containers) {
            if (container.func_77969_a(data.emptyContainer)) return true;
        }
        return false;
    }

    public static boolean isFilledContainer(ItemStack container) {
        return findFilled(container) != null;
    }

    /**
     * The container that the empty one becomes when filled with this fluid, or null.
     */
    public static ItemStack fillFluidContainer(FluidStack fluid, ItemStack emptyContainer) {
        if (fluid == null || emptyContainer == null) return null;
        for (FluidContainerData data : containers) {
            if (emptyContainer.func_77969_a(data.emptyContainer) && data.fluid.isFluidEqual(fluid) && fluid.amount >= data.fluid.amount) {
                return data.filledContainer.func_77946_l();
            }
        }
        return null;
    }

    public static ItemStack drainFluidContainer(ItemStack filledContainer) {
        FluidContainerData data = findFilled(filledContainer);
        return data == null ? null : data.emptyContainer.func_77946_l();
    }

    private static FluidContainerData findFilled(ItemStack container) {
        if (container == null) return null;
        for (FluidContainerData data : containers) {
            if (container.func_77969_a(data.filledContainer)) return data;
        }
        return null;
    }

    public static class FluidContainerData {
        public final FluidStack fluid;
        public final ItemStack filledContainer;
        public final ItemStack emptyContainer;

        public FluidContainerData(FluidStack fluid, ItemStack filledContainer, ItemStack emptyContainer) {
            this.fluid = fluid;
            this.filledContainer = filledContainer;
            this.emptyContainer = emptyContainer;
        }
    }
}
