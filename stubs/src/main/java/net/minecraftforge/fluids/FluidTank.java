// Stand-in for Forge 1.7.10's FluidTank: fills with one fluid at a time up to its capacity and
// drains from what it holds.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Has no tile and fires no fluid events, unlike Forge's FluidTank, which fires them for its tile.
 */
public class FluidTank implements IFluidTank {
    protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        this.fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) fluid.writeToNBT(nbt);
        else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    @Override
    public FluidStack getFluid() {
        return fluid;
    }

    @Override
    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    @Override
    public FluidTankInfo getInfo() {
        return new FluidTankInfo(fluid == null ? null : fluid.copy(), capacity);
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) return 0;
        if (fluid != null && !fluid.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        if (doFill && filled > 0) {
            if (fluid == null) fluid = new FluidStack(resource.getFluid(), filled);
            else fluid.amount += filled;
        }
        return filled;
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) {
        // A maxDrain of zero or less gives null here; Forge returns a stack of that amount.
        if (fluid == null || maxDrain <= 0) return null;
        int drained = Math.min(maxDrain, fluid.amount);
        FluidStack stack = new FluidStack(fluid.getFluid(), drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) fluid = null;
        }
        return stack;
    }
}
