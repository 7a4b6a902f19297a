// Stand-in for Forge 1.7.10's IFluidHandler: a block that takes and gives fluid on its sides.
package net.minecraftforge.fluids;

import net.minecraftforge.common.util.ForgeDirection;

public interface IFluidHandler {
    int fill(ForgeDirection from, FluidStack resource, boolean doFill);

    FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain);

    FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain);

    boolean canFill(ForgeDirection from, Fluid fluid);

    boolean canDrain(ForgeDirection from, Fluid fluid);

    FluidTankInfo[] getTankInfo(ForgeDirection from);
}
