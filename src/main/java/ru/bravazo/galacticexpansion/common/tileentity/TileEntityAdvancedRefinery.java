/*
 * Runs a refinery that turns oil into fuel between two filtered tanks, one for oil and one for
 * fuel. On each server tick it empties an oil container from slot 0 into the oil tank and advances
 * the base class's timed, energy-costed cycle whenever some fuel could be made. It then fills an
 * empty container in slot 1 from the fuel tank and pushes fuel to neighbours. Slot 2 holds a speed
 * upgrade, and external fills go to the oil tank.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import forestry.core.fluids.TankManager;
import forestry.core.fluids.tanks.FilteredTank;
import forestry.core.fluids.tanks.StandardTank;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;
import micdoodle8.mods.galacticraft.core.util.FluidUtil;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import ru.justagod.cutter.invoke.Invoke;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.ticglib.api.utils.helpers.ArrayHelper;

public class TileEntityAdvancedRefinery extends BaseEnergyAndLiquidTile<TileEntityAdvancedRefinery> {
    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(3);
    private static final int[] ACCESSIBLE_SLOTS_SIDE = ArrayHelper.createIntArray(1, 1);

    private final FilteredTank resourceTank;
    private final FilteredTank productTank;

    public TileEntityAdvancedRefinery() {
        // Three slots: 0 for oil containers, 1 for empty containers to fill with fuel, and 2 for
        // the upgrade.
        super("advanced_refinery", 3, 1, TileEntityAdvancedRefinery.class);
        this.resourceTank = new FilteredTank(this.getInputTankCapacity(), new Fluid[]{GalacticraftCore.fluidOil});
        this.resourceTank.tankMode = StandardTank.TankMode.INPUT;
        this.productTank = new FilteredTank(this.getOutputTankCapacity(), new Fluid[]{GalacticraftCore.fluidFuel});
        this.productTank.tankMode = StandardTank.TankMode.OUTPUT;
        this.tankManager = new TankManager(this, this.resourceTank, this.productTank);
    }

    public boolean func_94041_b(int slot, ItemStack itemStack) {
        if (itemStack != null && itemStack.field_77994_a > 0) {
            if (slot == 0) {
                return FluidUtil.isValidContainer(itemStack) && FluidUtil.isOilContainerAny(itemStack);
            } else if (slot == 2) {
                return SlotMechanismUpgrade.isAllUpgrade(itemStack);
            } else return slot == 1 && FluidUtil.isEmptyContainer(itemStack) && !SlotMechanismUpgrade.isAllUpgrade(itemStack);
        } else return false;
    }

    public void exportLiquidToNeighbor() {
        Invoke.server(() -> this.exportLiquid(this.productTank));
    }

    @Override
    protected void processCommonTick() {
        super.processCommonTick();
        Invoke.server(() -> {
            this.updateSpeedUpgrade(2);
            // An oil container in slot 0 is emptied into the oil tank when all of its oil fits.
            ItemStack oilContainer = this.func_70301_a(0);
            if (FluidUtil.isOilContainerAny(oilContainer)) {
                FluidStack oil = FluidContainerRegistry.getFluidForFilledItem(oilContainer);
                if (this.resourceTank.fill(oil, false) == oil.amount) {
                    this.resourceTank.fill(oil, true);
                    // The drained container returned by the registry replaces the stack in slot 0,
                    // which is why slot 0 also allows empty containers to be extracted.
                    this.func_70299_a(0, FluidContainerRegistry.drainFluidContainer(oilContainer));
                }
            }

            // A cycle turns up to 1000 mB of oil into as much fuel as the fuel tank has room for.
            int amount = this.productTank.fill(new FluidStack(GalacticraftCore.fluidFuel, Math.min(this.resourceTank.getFluidAmount(), 1000)), false);
            // Amount is what the fuel tank would accept of min(oil, 1000); for example, 2500 mB of
            // oil with 400 mB of room gives 400. With an empty oil tank or a full fuel tank it is
            // 0, so progress resets.
            if (amount <= 0) {
                this.resetProgress();
            } else if (this.progressCycle(true, this.getConsumeEnergyAmount(), this.getTickRate())) {
                // Amount is recomputed every tick, so the oil drained and the fuel added are the
                // values of the completing tick and always match one to one.
                this.resourceTank.drain(amount, true);
                this.productTank.fill(new FluidStack(GalacticraftCore.fluidFuel, amount), true);
            }

            // An empty can in slot 1 is filled with fuel.
            this.fillContainer(1, this.productTank);
            this.exportLiquidToNeighbor();
        });
    }

    public int[] func_94128_d(int side) {
        return TileEntityAdvancedRefinery.ACCESSIBLE_SLOTS;
    }

    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {

        return this.func_94041_b(slot, itemStack);
    }

    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        if (itemStack == null) {
            return false;
        } else {
            // Automation may take from slot 0 only an empty container and from other slots only
            // full containers.
            if (slot == 0) {
                return FluidUtil.isEmptyContainer(itemStack);
            } else {
                return FluidUtil.isFullContainer(itemStack);
            }
        }
    }

    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        // External fills from any side go to the oil tank, never to the fuel tank.
        return resourceTank.fill(resource, doFill);
    }

    public FilteredTank getResourceTank() {
        return resourceTank;
    }

    public FilteredTank getProductTank() {
        return productTank;
    }

}
