// Stand-in for Forge 1.7.10's FluidStack: an amount in mB of one fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Has no NBT tag; Forge's FluidStack also compares its tag in isFluidEqual and saves it in
 * writeToNBT.
 */
public class FluidStack {
    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public String getLocalizedName() {
        return fluid.getLocalizedName(this);
    }

    public boolean isFluidEqual(FluidStack other) {
        return other != null && fluid == other.fluid;
    }

    public FluidStack copy() {
        return new FluidStack(fluid, amount);
    }
}
