package ru.bravazo.galacticexpansion.common.tileentity;

import forestry.core.fluids.ITankManager;
import forestry.core.fluids.TankManager;
import forestry.core.tiles.ILiquidTankTile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

/**
 * Every IFluidHandler call goes to tankManager, so a subclass must assign it before any fluid
 * access.
 */
public abstract class BaseEnergyAndLiquidTile<T extends BaseMachineTileEntity<T>> extends BaseMachineTileEntity<T> implements ILiquidTankTile, IFluidHandler {

	public TankManager tankManager;

	public BaseEnergyAndLiquidTile(String invName, int invSize, int invStackLimit, Class<T> machineClass) {
		super(invName, invSize, invStackLimit, machineClass);
	}

	@Override
	public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
		return this.tankManager.drain(from, resource, doDrain);
	}

	@Override
	public FluidStack drain(ForgeDirection from, int quantityMax, boolean doEmpty) {
		return this.tankManager.drain(from, quantityMax, doEmpty);
	}

	@Override
	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return this.tankManager.canFill(from, fluid);
	}

	@Override
	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return this.tankManager.canDrain(from, fluid);
	}

	@Override
	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return this.tankManager.getTankInfo(from);
	}

	@Override
	public ITankManager getTankManager() {
		return this.tankManager;
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		// The null check lets saving and loading run even when no tank manager has been assigned.
		if (this.tankManager != null) this.tankManager.writeToNBT(nbt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		if (this.tankManager != null) this.tankManager.readFromNBT(nbt);
	}

	public ChunkCoordinates getCoordinates() {
		return new ChunkCoordinates(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public World getWorld() {
		return this.field_145850_b;
	}
}
