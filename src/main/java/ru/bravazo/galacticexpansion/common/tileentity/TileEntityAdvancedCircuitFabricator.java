/*
 * A four-input circuit fabricator: on each server tick it rereads the speed upgrade from slot 5,
 * finds the first registered fabricator recipe matching its contents, and runs progressCycle.
 * Unlike the assembler, the cycle length comes from the recipe rather than the config, and the
 * upgrade shortens it through getRecipeTickRate. When a cycle completes the inputs are removed
 * from slots 0 to 3 and the output is added to slot 4. A change of recipe, or no match, resets
 * progress.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.justagod.cutter.invoke.Invoke;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.api.common.recipe.CircuitFabricatorRecipe;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.ticglib.api.common.inventory.utils.InventoryUtil;
import ru.bravazo.ticglib.api.utils.helpers.ArrayHelper;

public class TileEntityAdvancedCircuitFabricator extends BaseMachineTileEntity<TileEntityAdvancedCircuitFabricator> {

	private static final int[] ACCESSIBLE_SLOTS = ArrayHelper.createIntArray(6);
	private static final int[] ACCESSIBLE_SLOTS_SIDE = ArrayHelper.createIntArray(1, 4);
	@Nullable
	private CircuitFabricatorRecipe currentRecipe;
	/**
	 * Recipe energy per tick before the upgrade surcharge, saved with the machine NBT.
	 */
	private double energyRequired;
	/**
	 * The current recipe's cycle length, copied each tick and saved to NBT.
	 */
	private int recipeTickRate;

	public TileEntityAdvancedCircuitFabricator() {
		super("circuit_fabricator", 6, 64, TileEntityAdvancedCircuitFabricator.class);
	}

	public double getEnergyRequired() {
		// Example: 100 with a 25% upgrade gives 125.
		return energyRequired + calculateSpeedOrEnergyMultiplier((int) energyRequired);
	}

	public int getRecipeTickRate() {
		// Example: 200 ticks with a 25% upgrade gives 150, never below 1.
		return Math.max(recipeTickRate - calculateSpeedOrEnergyMultiplier(recipeTickRate), 1);
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemStack) {
		if (itemStack == null || itemStack.field_77994_a <= 0) return false;
		if (slot == 5) return SlotMechanismUpgrade.isAllUpgrade(itemStack);
		// Slot 5 takes only upgrades, slots 0 to 3 anything else, and slot 4 nothing.
		return slot < 4 && !SlotMechanismUpgrade.isAllUpgrade(itemStack);
	}

	@Override
	protected void processCommonTick() {
		super.processCommonTick();

		Invoke.server(() -> {
			updateSpeedUpgrade(5);
			CircuitFabricatorRecipe recipe = findMatchingRecipe();
			// Compared by reference: a different recipe object drops partial progress.
			if (recipe != currentRecipe) resetProgress();
			currentRecipe = recipe;
			if (currentRecipe == null) {
				resetProgress();
				return;
			}
			energyRequired = currentRecipe.getEnergyUsed();
			recipeTickRate = currentRecipe.getTickRate();
			ItemStack output = currentRecipe.getOutput();
			// Energy and tick rate both include the upgrade adjustment, so a faster cycle draws
			// more per tick.
			if (progressCycle(InventoryUtil.canAdd(this, 4, output), getEnergyRequired(), getRecipeTickRate())) {
				InventoryUtil.remove(this, currentRecipe.getInputs(), 0, 4);
				InventoryUtil.add(this, 4, output);
			}
		});
	}

	@Nullable
	private CircuitFabricatorRecipe findMatchingRecipe() {
		for (CircuitFabricatorRecipe recipe : GalacticExpansionAPI.circuitFabricatorRecipes) {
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
		return slotIndex == 4 && itemStack != null && itemStack.field_77994_a > 0;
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

		// Restores currentRecipe after load so the first tick doesn't treat it as a recipe change
		// and clear the restored progress.
		Invoke.server(() -> currentRecipe = findMatchingRecipe());
	}

	protected void writeDefaultNBT(NBTTagCompound nbt) {
		nbt.func_74768_a("recipeTickRate", this.recipeTickRate);
		nbt.func_74780_a("energyRequired", this.energyRequired);
	}

	protected void readDefaultNBT(NBTTagCompound nbt) {
		this.recipeTickRate = nbt.func_74762_e("recipeTickRate");
		this.energyRequired = nbt.func_74769_h("energyRequired");
	}

	@Nullable
	public CircuitFabricatorRecipe getCurrentRecipe() {
		return currentRecipe;
	}
}
