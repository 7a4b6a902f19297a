/*
 * A nine-input assembler: on each server tick it rereads the speed upgrade from slot 10, finds the
 * first registered assembler recipe matching its contents, and runs progressCycle with the
 * recipe's energy and the config tick rate. When a cycle completes the inputs are removed from
 * slots 0 to 8 and the output is added to slot 9. A change of recipe, or no match, resets
 * progress.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.justagod.cutter.invoke.Invoke;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.AssemblerMachineRecipe;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.utils.helpers.ArrayHelper;

public class TileEntityAdvancedAssemblerMachine extends BaseMachineTileEntity<TileEntityAdvancedAssemblerMachine> {

	private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(11);
	private static final int[] ACCESSIBLE_SLOTS_SIDE = ArrayHelper.createIntArray(1, 9);
	@Nullable
	private AssemblerMachineRecipe currentRecipe;
	/**
	 * Recipe energy per tick before the upgrade surcharge, saved and restored with the machine
	 * NBT.
	 */
	private double energyRequired;

	public TileEntityAdvancedAssemblerMachine() {
		super("assembler_machine", 11, 64, TileEntityAdvancedAssemblerMachine.class);
	}

	public double getEnergyRequired() {
		// Example: 100 with a 25% upgrade gives 125.
		return energyRequired + calculateSpeedOrEnergyMultiplier((int) energyRequired);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		if (itemStack == null || itemStack.field_77994_a <= 0) return false;
		// Slot 10 takes only upgrades, slots 0 to 8 anything else, and slot 9 nothing, so output
		// can't be inserted.
		if (slot == 10) return SlotMechanismUpgrade.isAllUpgrade(itemStack);
		return slot < 9 && !SlotMechanismUpgrade.isAllUpgrade(itemStack);
	}

	@Override
	protected void processCommonTick() {
		super.processCommonTick();

		Invoke.server(() -> {
			updateSpeedUpgrade(10);
			AssemblerMachineRecipe recipe = findMatchingRecipe();
			// Compared by reference: a different recipe object drops partial progress.
			if (recipe != currentRecipe) resetProgress();
			currentRecipe = recipe;
			if (currentRecipe == null) {
				resetProgress();
				return;
			}
			energyRequired = currentRecipe.getEnergyUsed();
			ItemStack output = currentRecipe.getOutput();
			// Uses getTickRate, the config rate shortened by the upgrade.
			if (progressCycle(InventoryUtil.canAdd(this, 9, output), getEnergyRequired(), getTickRate())) {
				InventoryUtil.remove(this, currentRecipe.getInputs(), 0, 9);
				InventoryUtil.add(this, 9, output);
			}
		});
	}

	@Nullable
	private AssemblerMachineRecipe findMatchingRecipe() {
		for (AssemblerMachineRecipe recipe : GalacticExpansionAPI.assemblerMachineRecipes) {
			// Registration order decides which recipe wins when several match.
			if (recipe.matches(this)) return recipe;
		}
		return null;
	}

	public int[] getExportSlots() {
		return ACCESSIBLE_SLOTS_SIDE;
	}

	@Override
	public final int[] func_94128_d(int side) {
		return ACCESSIBLE_SLOTS;
	}

	@Override
	public final boolean func_102007_a(int slotIndex, ItemStack itemStack, int side) {
		return func_94041_b(slotIndex, itemStack);
	}

	@Override
	public final boolean func_102008_b(int slotIndex, ItemStack itemStack, int side) {
		// Only the output slot can be extracted, from any side.
		return slotIndex == 9 && itemStack != null && itemStack.field_77994_a > 0;
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		readDefaultNBT(nbt);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		writeDefaultNBT(nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		// Restores currentRecipe right after load; left null, the first tick would see a recipe
		// change and reset the progress just read.
		Invoke.server(() -> currentRecipe = findMatchingRecipe());
	}

	protected void writeDefaultNBT(NBTTagCompound nbt) {
		nbt.func_74780_a("energyRequired", this.energyRequired);
	}

	protected void readDefaultNBT(NBTTagCompound nbt) {
		this.energyRequired = nbt.func_74769_h("energyRequired");
	}

	@Nullable
	public AssemblerMachineRecipe getCurrentRecipe() {
		return currentRecipe;
	}
}
