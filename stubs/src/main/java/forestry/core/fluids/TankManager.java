// Stand-in for Forestry's TankManager: the tanks of a tile. From outside, INPUT tanks are filled and
// OUTPUT tanks drained (DEFAULT tanks both), first tank first; it saves them to NBT and sends their
// levels (mB, by tank index) to the crafters of the container showing them.
package forestry.core.fluids;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import forestry.core.fluids.tanks.StandardTank;
import forestry.core.tiles.ILiquidTankTile;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;

public class TankManager implements ITankManager, ITankUpdateHandler {
    private final List<StandardTank> tanks;
    private Container container;
    private List<ICrafting> crafters = Collections.emptyList();

    public TankManager(ILiquidTankTile tile, StandardTank... tanks) {
        this.tanks = Arrays.asList(tanks);
        for (StandardTank tank : tanks) tank.setTankUpdateHandler(this);
    }

    public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) {
        for (StandardTank tank : tanks) {
            if (tank.tankMode != StandardTank.TankMode.INPUT && resource != null && resource.isFluidEqual(tank.getFluid())) {
                return tank.drain(resource.amount, doDrain);
            }
        }
        return null;
    }

    public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
        for (StandardTank tank : tanks) {
            if (tank.tankMode != StandardTank.TankMode.INPUT && tank.getFluid() != null) return tank.drain(maxDrain, doDrain);
        }
        return null;
    }

    public boolean canFill(ForgeDirection from, Fluid fluid) {
        for (StandardTank tank : tanks) {
            if (tank.tankMode != StandardTank.TankMode.OUTPUT && tank.fill(new FluidStack(fluid, 1), false) > 0) return true;
        }
        return false;
    }

    public boolean canDrain(ForgeDirection from, Fluid fluid) {
        for (StandardTank tank : tanks) {
            if (tank.tankMode != StandardTank.TankMode.INPUT && tank.getFluid() != null && tank.getFluid().getFluid() == fluid) return true;
        }
        return false;
    }

    public FluidTankInfo[] getTankInfo(ForgeDirection from) {
        FluidTankInfo[] info = new FluidTankInfo[tanks.size()];
        for (int i = 0; i < info.length; i++) info[i] = tanks.get(i).getInfo();
        return info;
    }

    @Override
    public StandardTank getTank(int tankIndex) {
        return tanks.get(tankIndex);
    }

    public void writeToNBT(NBTTagCompound nbt) {
        for (int i = 0; i < tanks.size(); i++) nbt.func_74782_a("tank" + i, tanks.get(i).writeToNBT(new NBTTagCompound()));
    }

    public void readFromNBT(NBTTagCompound nbt) {
        for (int i = 0; i < tanks.size(); i++) tanks.get(i).readFromNBT(nbt.func_74775_l("tank" + i));
    }

    @Override
    public void updateGuiData(Container container, List<ICrafting> crafters) {
        this.container = container;
        this.crafters = crafters;
        for (StandardTank tank : tanks) updateTankLevels(tank);
    }

    /**
     * Sends the tank's level to the crafters of the container last updated.
     */
    @Override
    public void updateTankLevels(StandardTank tank) {
        for (ICrafting crafter : crafters) crafter.func_71112_a(container, tanks.indexOf(tank), tank.getFluidAmount());
    }
}
