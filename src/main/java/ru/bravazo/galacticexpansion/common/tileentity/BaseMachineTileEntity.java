/*
 * Shared base for upgradable, energy-using machines: tick rate, energy per tick and capacity come
 * from the mod config keyed by the tile class, and an installed speed upgrade shortens the tick
 * rate and raises energy use by the same configured percentage. Subclasses call updateSpeedUpgrade
 * and then progressCycle each tick. Progress, tick count and upgrade level are saved to NBT.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.config.property.PropertyMechanism;
import ru.bravazo.galacticexpansion.config.property.PropertyUpgrade;
import ru.bravazo.ticglib.api.common.tileentity.BaseEnergyTile;

public abstract class BaseMachineTileEntity<T extends BaseMachineTileEntity<T>> extends BaseEnergyTile implements IAdvancedMachine {

	private final Class<T> tileClass;
	public int ticksExisted;
	/**
	 * 0 without an upgrade, otherwise the upgrade's damage plus one, from 1 to 3.
	 */
	public int speedUpgrade;
	/**
	 * Total energy drawn during the current cycle, cleared with the tick count.
	 */
	public double energyAccumulateProgress;

	public BaseMachineTileEntity(String invName, int invSize, int invStackLimit, Class<T> tileClass) {
		super(invName, invSize, invStackLimit);
		this.tileClass = tileClass;
		setEnableSettings(true);
		// Needs tileClass already set, because getMaxEnergy reads the config through
		// getProperties.
		setEnergyCapacity(getMaxEnergy());
	}

	// Share of the given value set by the installed speed upgrade level, 0 without an upgrade
	public int calculateSpeedOrEnergyMultiplier(int value) {
		int savingPercentage;

		switch (this.speedUpgrade) {
			case 1:
				savingPercentage = getUpgradeProperty("speed").getValue();
				break;
			case 2:
				savingPercentage = getUpgradeProperty("speed_level_1").getValue();
				break;
			case 3:
				savingPercentage = getUpgradeProperty("speed_level_2").getValue();
				break;

			default:
				return 0;
		}
		// Example: value 20 with a configured 25 gives 5; fractions are truncated.
		return (int) (value * savingPercentage / 100.0);
	}

	@Override
	public int getTickRate() {
		int defaultTickRate = IAdvancedMachine.super.getTickRate();
		// Example: a default of 20 minus 5 gives 15; a percentage of 100 or more is held at 1
		// tick.
		return Math.max(defaultTickRate - calculateSpeedOrEnergyMultiplier(defaultTickRate), 1);
	}

	@Override
	public double getConsumeEnergyAmount() {
		double defaultEnergyAmount = IAdvancedMachine.super.getConsumeEnergyAmount();
		// The same share is added on top: 100 energy at 25% costs 125; the double is truncated
		// before the share is taken.
		return defaultEnergyAmount +  calculateSpeedOrEnergyMultiplier((int) defaultEnergyAmount);
	}

	protected void processClientTick() {}

	// speedUpgrade follows the upgrade in the slot: none 0, then 1 to 3 by upgrade type
	protected void updateSpeedUpgrade(int upgradeSlot) {
		ItemStack upgrade = func_70301_a(upgradeSlot);
		// Damage 0 (SPEED) becomes level 1, matching the switch in
		// calculateSpeedOrEnergyMultiplier; the item type isn't checked here, only by the slot
		// rules.
		this.speedUpgrade = upgrade == null ? 0 : upgrade.func_77960_j() + 1;
	}

	/**
	 * One tick of work: when the result fits and the store holds the energy, it is drawn and the
	 * cycle advances. Returns true on the tick that completes the cycle, which starts it again.
	 */
	protected boolean progressCycle(boolean resultFits, double energy, int tickRate) {
		// Short-circuit: when the result doesn't fit, no energy is drawn; on either failure the
		// progress is kept, not reset.
		if (!resultFits || !useEnergy(energy)) return false;
		this.energyAccumulateProgress += energy;
		// With tickRate 3, the first two successful ticks return false and the third returns true,
		// so a cycle costs energy times tickRate.
		if (++this.ticksExisted < tickRate) return false;
		resetProgress();
		return true;
	}

	protected void resetProgress() {
		this.ticksExisted = 0;
		this.energyAccumulateProgress = 0;
	}

	@Override
	public PropertyMechanism getProperties() {
		return GalacticExpansion.getInstance().getConfig().getMechanismProperty(this.tileClass);
	}
	
	public PropertyUpgrade getUpgradeProperty(String upgradeName) {
		return GalacticExpansion.getInstance().getConfig().getUpgradeProperty(upgradeName);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt) {
		super.writeCustomNBT(nbt);
		nbt.func_74780_a("energyAccumulateProgress", this.energyAccumulateProgress);
		nbt.func_74768_a("ticksExisted", this.ticksExisted);
		nbt.func_74768_a("speedUpgrade", this.speedUpgrade);
	}

	@Override
	public void readCustomNBT(NBTTagCompound nbt) {
		super.readCustomNBT(nbt);
		this.energyAccumulateProgress = nbt.func_74769_h("energyAccumulateProgress");
		this.ticksExisted = nbt.func_74762_e("ticksExisted");
		this.speedUpgrade = nbt.func_74762_e("speedUpgrade");
	}

	public Class<T> getTileClass() {
		return this.tileClass;
	}

	public int getTicksExisted() {
		return this.ticksExisted;
	}

	public int getSpeedUpgrade() {
		return this.speedUpgrade;
	}

	public double getEnergyAccumulateProgress() {
		return this.energyAccumulateProgress;
	}
}
