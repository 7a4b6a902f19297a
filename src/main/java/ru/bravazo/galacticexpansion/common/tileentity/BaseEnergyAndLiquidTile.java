/*
 * A machine tile with fluid handling: every IFluidHandler call and the tank NBT go to a shared
 * TankManager, and two helpers move fluid out of a given tank, either into a container in an
 * inventory slot or into adjacent fluid handlers. The manager is not created here; subclasses
 * assign it, and fluid calls made before that fail, while NBT reads and writes skip it while it is
 * null.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import forestry.core.fluids.ITankManager;
import forestry.core.fluids.TankManager;
import forestry.core.tiles.ILiquidTankTile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

public abstract class BaseEnergyAndLiquidTile<T extends BaseMachineTileEntity<T>> extends BaseMachineTileEntity<T> implements ILiquidTankTile, IFluidHandler {

	/**
	 * Public and left null by this class; a subclass must set it before any fluid handler call
	 * reaches it.
	 */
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
		// Tank data is written into the same compound, after the machine data.
		if (this.tankManager != null) this.tankManager.writeToNBT(nbt);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		if (this.tankManager != null) this.tankManager.readFromNBT(nbt);
	}

	// Fills the empty container in the slot from the tank, when it holds enough for one
	protected void fillContainer(int slot, FluidTank tank) {
		ItemStack container = this.func_70301_a(slot);
		ItemStack filledContainer = FluidContainerRegistry.fillFluidContainer(tank.getFluid(), container);
		// A null result means the tank's fluid can't fill this container; the size check keeps a
		// stack of several empty containers from being swapped for a single filled one.
		if (filledContainer != null && container.field_77994_a == 1) {
			// Drains exactly what the filled container reports holding, e.g. 1000 from a tank of
			// 1500 leaves 500.
			tank.drain(FluidContainerRegistry.getFluidForFilledItem(filledContainer).amount, true);
			this.func_70299_a(slot, filledContainer);
		}
	}

	// Offers the tank's fluid to each neighbouring fluid handler that can take it and drains what they take
	protected void exportLiquid(FluidTank tank) {
		for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
			TileEntity tile = this.getWorld().func_147438_o(this.field_145851_c + direction.offsetX, this.field_145848_d + direction.offsetY, this.field_145849_e + direction.offsetZ);
			// The amount is checked on every side, so an emptied tank stops offering; the
			// neighbour is addressed from its own facing side, the opposite direction.
			if (tile instanceof IFluidHandler && tank.getFluidAmount() > 0 && ((IFluidHandler) tile).canFill(direction.getOpposite(), tank.getFluid().getFluid())) {
				// Offers a copy of the whole tank and drains only what fill accepted: a tank of
				// 1000 whose neighbour takes 400 keeps 600 for the next side.
				tank.drain(((IFluidHandler) tile).fill(direction.getOpposite(), tank.getFluid().copy(), true), true);
			}
		}
	}

	public ChunkCoordinates getCoordinates() {
		return new ChunkCoordinates(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	public World getWorld() {
		return this.field_145850_b;
	}
}
