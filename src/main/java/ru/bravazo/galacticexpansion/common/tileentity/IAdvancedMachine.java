/*
 * Machine settings read through getProperties, the one method implementors must supply; the tick
 * rate is never below 1 and the other values pass through unchanged.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import ru.bravazo.galacticexpansion.config.property.PropertyMechanism;

public interface IAdvancedMachine {

	default int getTickRate() {
		return Math.max(getProperties().getTickRate(), 1);
	}

	default double getConsumeEnergyAmount() {
		return getProperties().getConsumeEnergyAmount();
	}

	default double getMaxEnergy() {
		return getProperties().getEnergyCapacity();
	}

	default int getInputTankCapacity() {
		return getProperties().getInputTankCapacity();
	}

	default int getOutputTankCapacity() {
		return getProperties().getOutputTankCapacity();
	}

	PropertyMechanism getProperties();
}
