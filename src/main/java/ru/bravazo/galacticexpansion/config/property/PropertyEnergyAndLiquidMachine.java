/*
 * Immutable settings for a machine that uses energy and has two liquid tanks. Instances are built
 * through the Lombok builder, since the all-args constructor is package-private. The resource and
 * product tanks are separate nested types, and each holds its own capacity.
 */
package ru.bravazo.galacticexpansion.config.property;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
public class PropertyEnergyAndLiquidMachine {
    private final int workTicksBase;
    private final double energyUsagePerCycle;
    private final double energyCapacity;
    /**
     * Each nested tank object carries only its capacity. A builder call that never sets a tank
     * leaves that tank null.
     */
    private final ResourceTank resourceTank;
    private final ProductTank productTank;

    @Getter
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class ResourceTank {
        private final int capacity;
    }

    @Getter
    @Builder
    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    public static class ProductTank {
        private final int capacity;
    }

}
