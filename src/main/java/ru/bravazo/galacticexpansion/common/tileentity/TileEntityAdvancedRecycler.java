/*
 * Runs a recycler that turns one recipe input from slots 0 or 1 into an item in slot 2 plus fluid
 * in a product tank, using the base class's timed, energy-costed cycle. On each server tick it
 * finds the matching recipe again, checks that both the item and the fluid fit, and advances the
 * cycle. It then fills an empty container in slot 3 from the tank and pushes tank fluid to
 * neighbours. Slot 4 holds a speed upgrade. The product tank is the only tank, sized by
 * getOutputTankCapacity, and external fills also go into it.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import forestry.core.fluids.TankManager;
import forestry.core.fluids.tanks.StandardTank;

import galaxyspace.systems.SolarSystem.planets.overworld.recipe.RecyclerRecipes;

import javax.annotation.Nullable;

import micdoodle8.mods.galacticraft.core.util.FluidUtil;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

import ru.justagod.cutter.invoke.Invoke;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.utils.helpers.ArrayHelper;

public class TileEntityAdvancedRecycler extends BaseEnergyAndLiquidTile<TileEntityAdvancedRecycler> {

    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(5);
    private static final int[] ACCESSIBLE_SLOTS_SIDE = ArrayHelper.createIntArray(1, 2);
    private final StandardTank productTank;
    @Nullable
    private RecyclerRecipes.RecycleRecipe currentRecipe;

    public TileEntityAdvancedRecycler() {
        super("advanced_recycler", 5, 64, TileEntityAdvancedRecycler.class);
        this.productTank = new StandardTank(this.getOutputTankCapacity());
        this.productTank.tankMode = StandardTank.TankMode.OUTPUT;
        // The tank manager is given only the product tank.
        this.tankManager = new TankManager(this, this.productTank);
    }

    public boolean func_94041_b(int slot, ItemStack itemStack) {
        if (itemStack != null && itemStack.field_77994_a > 0) {
            // Slots 0 and 1 refuse anything the fluid helper treats as a valid or empty container.
            // Slot 3 takes only empty containers, slot 4 only upgrades, and slot 2 accepts nothing
            // by insertion.
            if (slot != 0 && slot != 1) {
                if (slot == 3) {
                    return FluidUtil.isEmptyContainer(itemStack);
                } else return slot == 4 && SlotMechanismUpgrade.isAllUpgrade(itemStack);
            } else {
                return !FluidUtil.isValidContainer(itemStack) && !FluidUtil.isEmptyContainer(itemStack);
            }
        } else return false;
    }

    public void exportLiquidToNeighbor() {
        Invoke.server(() -> this.exportLiquid(this.productTank));
    }

    @Override
    protected void processCommonTick() {
        super.processCommonTick();
        Invoke.server(() -> {
            this.updateSpeedUpgrade(4);
            RecyclerRecipes.RecycleRecipe recipe = this.findMatchingRecipe();
            // Recipes are compared by identity, so a new or lost match restarts progress.
            if (recipe != this.currentRecipe) this.resetProgress();
            this.currentRecipe = recipe;
            if (this.currentRecipe == null) {
                this.resetProgress();
            } else {
                ItemStack output = this.currentRecipe.getOutput();
                FluidStack fluidOutput = this.currentRecipe.getFluidOutput();
                // The fluid fits only if a simulated fill takes the whole amount; for example, 300
                // mB of output with 200 mB of room left blocks the cycle.
                boolean resultFits = InventoryUtil.canAdd(this, 2, output) && this.productTank.fill(fluidOutput, false) == fluidOutput.amount;
                // A cycle takes one recipe input and gives its item and its fluid.
                if (this.progressCycle(resultFits, this.getConsumeEnergyAmount(), this.getTickRate())) {
                    // Inputs come out of slots 0 and 1, and the fluid is committed only now, after
                    // the simulated fill above passed.
                    InventoryUtil.remove(this, new ItemStack[]{this.currentRecipe.getInput()}, 0, 2);
                    InventoryUtil.add(this, 2, output);
                    this.productTank.fill(fluidOutput, true);
                }
            }

            // An empty container in slot 3 is filled from the product tank.
            this.fillContainer(3, this.productTank);
            this.exportLiquidToNeighbor();
        });
    }

    @Nullable
    private RecyclerRecipes.RecycleRecipe findMatchingRecipe() {
        for (RecyclerRecipes.RecycleRecipe recipe : RecyclerRecipes.recycling().getRecipes()) {
            if (this.matches(recipe)) return recipe;
        }
        return null;
    }

    /**
     * Looks at slots 0 and 1 in turn and decides at the first non-empty one, returning whether the
     * two slots together contain the recipe input; with both slots empty it returns false.
     */
    private boolean matches(RecyclerRecipes.RecycleRecipe recipe) {
        for (int slotIndex = 0; slotIndex < 2; ++slotIndex) {
            ItemStack itemStackInput = this.func_70301_a(slotIndex);
            if (itemStackInput != null && itemStackInput.field_77994_a > 0) {
                // A copy is passed, so the recipe's own stack is not handed to the inventory
                // check.
                ItemStack[] inputs = {recipe.getInput().func_77946_l()};

                for (ItemStack itemStack : inputs) {
                    if (itemStack != null) {
                        return InventoryUtil.contains(this, inputs, 0, 2);
                    }
                }
            }
        }

        return false;
    }

    public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
        // External fills from any side go into the product tank.
        return this.productTank.fill(resource, doFill);
    }

    public int[] getExportSlots() {
        return TileEntityAdvancedRecycler.ACCESSIBLE_SLOTS_SIDE;
    }

    public int[] func_94128_d(int side) {
        return TileEntityAdvancedRecycler.ACCESSIBLE_SLOTS;
    }

    public boolean func_102007_a(int slot, ItemStack itemStack, int side) {
        return this.func_94041_b(slot, itemStack);
    }

    public boolean func_102008_b(int slot, ItemStack itemStack, int side) {
        // Because && binds tighter than ||, slot 2 gives up any non-null stack, slot 3 only full
        // containers, and other slots nothing.
        return itemStack != null && (slot == 3 && FluidUtil.isFullContainer(itemStack) || slot == 2);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Restoring the recipe after loading stops the first tick from seeing a recipe change and
        // resetting progress.
        Invoke.server(() -> this.currentRecipe = this.findMatchingRecipe());
    }

    public StandardTank getProductTank() {
        return productTank;
    }

    @Nullable
    public RecyclerRecipes.RecycleRecipe getCurrentRecipe() {
        return currentRecipe;
    }
}
