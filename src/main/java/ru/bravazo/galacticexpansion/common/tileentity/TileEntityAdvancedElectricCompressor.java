/*
 * Runs an electric compressor. On each server tick it finds the first registered recipe that
 * matches the nine input slots and checks that every output fits slots 9 and 10. It then advances
 * the base class's timed, energy-costed cycle. When a cycle finishes, the inputs are taken and the
 * outputs added. The recipe is kept between ticks and found again after loading, while its energy
 * cost is saved in NBT.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.justagod.cutter.invoke.Invoke;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.ElectricCompressorRecipe;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.utils.helpers.ArrayHelper;

public class TileEntityAdvancedElectricCompressor extends BaseMachineTileEntity<TileEntityAdvancedElectricCompressor> {
    private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(12);
    private static final int[] ACCESSIBLE_SLOTS_SIDE = ArrayHelper.createIntArray(2, 9);

    @Nullable
    private ElectricCompressorRecipe currentRecipe;

    /**
     * Base energy cost of the current recipe, copied from it on every server tick that has a
     * matching recipe; it keeps its last value when no recipe matches.
     */
    private double energyRequired;

    public TileEntityAdvancedElectricCompressor() {
        super("electric_compressor", 12, 64, TileEntityAdvancedElectricCompressor.class);
    }

    public double getEnergyRequired() {
        // Adds to the base cost whatever the speed helper returns for the cost truncated to an
        // int; for example, a base of 100.7 is passed as 100.
        return energyRequired + this.calculateSpeedOrEnergyMultiplier((int)energyRequired);
    }

    /**
     * Slot 11 takes only upgrades and slots 0 to 8 take anything but upgrades. Output slots 9 and
     * 10 accept nothing, and null or empty stacks are always refused.
     */
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        if (itemStack != null && itemStack.field_77994_a > 0) {
            if (slot == 11) {
                return SlotMechanismUpgrade.isAllUpgrade(itemStack);
            } else {
                return slot < 9 && !SlotMechanismUpgrade.isAllUpgrade(itemStack);
            }
        } else return false;
    }

    @Override
    protected void processCommonTick() {
        super.processCommonTick();
        Invoke.server(() -> {
            this.updateSpeedUpgrade(11);
            ElectricCompressorRecipe recipe = this.findMatchingRecipe();
            // Recipes are compared by identity, so gaining, losing or switching a recipe restarts
            // progress.
            if (recipe != this.currentRecipe) this.resetProgress();
            this.currentRecipe = recipe;
            if (this.currentRecipe == null) {
                this.resetProgress();
                return;
            }
            this.energyRequired = this.currentRecipe.getEnergyUsed();
            List<ItemStack> outputs = this.currentRecipe.getOutputs();
            // Only slots 9 and 10 hold outputs, so a recipe with more than two outputs never fits
            // and never runs; output i goes to slot 9 + i.
            boolean outputsFit = outputs.size() <= 2;
            for (int i = 0; i < outputs.size() && outputsFit; i++) {
                outputsFit = InventoryUtil.canAdd(this, 9 + i, outputs.get(i));
            }
            // On a true result the recipe inputs are taken from slots 0 to 8, and each output is
            // added to the slot it was checked against.
            if (this.progressCycle(outputsFit, this.getEnergyRequired(), this.getTickRate())) {
                InventoryUtil.remove(this, this.currentRecipe.getInputs(), 0, 9);
                for (int i = 0; i < outputs.size(); i++) {
                    InventoryUtil.add(this, 9 + i, outputs.get(i));
                }
            }
        });
    }

    @Nullable
    private ElectricCompressorRecipe findMatchingRecipe() {
        // When several recipes match, the first one in registry order wins.
        for (ElectricCompressorRecipe recipe : GalacticExpansionAPI.electricCompressorRecipes) {
            if (recipe.matches(this)) return recipe;
        }
        return null;
    }

    public int[] getExportSlots() {
        return ACCESSIBLE_SLOTS_SIDE;
    }

    public final int[] func_94128_d(int side) {
        return ACCESSIBLE_SLOTS;
    }

    public final boolean func_102007_a(int slotIndex, ItemStack itemStack, int side) {
        return this.func_94041_b(slotIndex, itemStack);
    }

    public final boolean func_102008_b(int slotIndex, ItemStack itemStack, int side) {
        // Automation may pull only non-empty stacks, and only from the two output slots; the side
        // is ignored.
        return slotIndex > 8 && slotIndex < 11 && itemStack != null && itemStack.field_77994_a > 0;
    }

    @Override
    public void readCustomNBT(NBTTagCompound nbt) {
        super.readCustomNBT(nbt);
        this.readDefaultNBT(nbt);
    }

    @Override
    public void writeCustomNBT(NBTTagCompound nbt) {
        super.writeCustomNBT(nbt);
        this.writeDefaultNBT(nbt);
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        // Finding the recipe again right after loading means the first tick sees no change of
        // recipe, so it does not reset progress.
        Invoke.server(() -> this.currentRecipe = this.findMatchingRecipe());
    }

    protected void writeDefaultNBT(NBTTagCompound nbt) {
        nbt.func_74780_a("energyRequired", this.energyRequired);
    }

    protected void readDefaultNBT(NBTTagCompound nbt) {
        // A missing key reads as 0, and the next tick with a matching recipe overwrites it.
        this.energyRequired = nbt.func_74769_h("energyRequired");
    }

    @Nullable
    public ElectricCompressorRecipe getCurrentRecipe() {
        return currentRecipe;
    }
}
