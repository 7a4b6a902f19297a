/*
 * Mechanism settings built through the Lombok builder. Only getters are generated, so nothing
 * outside this class changes a value after construction.
 */
package ru.bravazo.galacticexpansion.config.property;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Getter
@Builder
public class PropertyMechanism {
    private int tickRate;
    private double consumeEnergyAmount;
    private double energyCapacity;
    private int inputTankCapacity;
    private int outputTankCapacity;

}
