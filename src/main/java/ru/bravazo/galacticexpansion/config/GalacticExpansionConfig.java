/*
 * Holds the mod's JSON configuration as two name-keyed maps, one of machine properties and one of
 * upgrade properties. The file is config/GalacticExpansion.json under the working directory, and
 * the Gson-based base class reads and writes it. Lombok generates getters and setters for both
 * maps. On a miss, each lookup method adds the missing default entries, keeps anything already
 * loaded, and saves the file before returning.
 */
package ru.bravazo.galacticexpansion.config;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import lombok.Getter;
import lombok.Setter;

import ru.bravazo.galacticexpansion.config.property.PropertyMechanism;
import ru.bravazo.galacticexpansion.config.property.PropertyUpgrade;
import ru.bravazo.simplecore.api.config.SimpleGsonConfig;

@Getter
@Setter
public class GalacticExpansionConfig extends SimpleGsonConfig {

    /**
     * Insertion-ordered maps, so seeded defaults keep the order in which they are added.
     */
    private Map<String, PropertyMechanism> mechanism = new LinkedHashMap<>();
    private Map<String, PropertyUpgrade> propertyUpgrade = new LinkedHashMap<>();

    public GalacticExpansionConfig() {
        super(Paths.get(System.getProperty("user.dir") + "/config/GalacticExpansion.json"));
    }

    @Nonnull
    public PropertyMechanism getMechanismProperty(Class<?> mechanismClass) {
        // Derives the key from the class name: TileEntityAdvancedElectricCompressor loses
        // TileEntity and Advanced, giving ElectricCompressor. An underscore is then put before
        // each capital that follows a lowercase letter, giving electric_compressor after
        // lowercasing. Runs of capitals are not split.
        String machineKey = mechanismClass.getSimpleName().replace("TileEntity", "")
                .replace("Advanced", "").replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase();

        PropertyMechanism property = mechanism.get(machineKey);

        // A single missing key adds the defaults of every machine entry that is missing, keeps the
        // loaded ones, and saves the file.
        if (property == null) {
            // Every seeded machine gets 1,000,000 energy capacity, and the circuit fabricator sets
            // no tick rate. Only the recycler and refinery set energy per cycle and tank
            // capacities, so other fields keep the builder's defaults.
            property = PropertyMechanism.builder()
                    .tickRate(120)
                    .energyCapacity(1_000_000D)
                    .build();

            mechanism.putIfAbsent("assembler_machine", property);

            property = PropertyMechanism.builder()
                    .tickRate(120)
                    .energyCapacity(1_000_000D)
                    .build();

            mechanism.putIfAbsent("electric_compressor", property);

            property = PropertyMechanism.builder()
                    .energyCapacity(1_000_000D)
                    .build();

            mechanism.putIfAbsent("circuit_fabricator", property);

            property = PropertyMechanism.builder()
                    .tickRate(120)
                    .consumeEnergyAmount(1_000D)
                    .energyCapacity(1_000_000D)
                    .outputTankCapacity(100_000)
                    .build();

            mechanism.putIfAbsent("recycler", property);

            property = PropertyMechanism.builder()
                    .tickRate(120)
                    .consumeEnergyAmount(1_000D)
                    .energyCapacity(1_000_000D)
                    .inputTankCapacity(100_000)
                    .outputTankCapacity(100_000)
                    .build();

            mechanism.putIfAbsent("refinery", property);
            // The file is written on every miss, even when all five defaults were already present.
            writeToDiskSafe();

            // Return the defaults for the requested machine, falling back to the last built one
            property = mechanism.getOrDefault(machineKey, property);
        }

        // A key outside the five seeded names gets the refinery defaults but is never stored, so
        // each call for it seeds the map and writes the file again.
        return property;

    }

    @Nonnull
    public PropertyUpgrade getUpgradeProperty(String upgradeName) {


        PropertyUpgrade upgrade = propertyUpgrade.get(upgradeName);

        // A miss on any upgrade name adds whichever of the three speed entries (25, 55 and 100
        // percent) are missing, keeps the loaded ones, and saves them.
        if (propertyUpgrade.isEmpty() || upgrade == null) {
            upgrade = PropertyUpgrade.builder()
                    .description("How many percent does the speed of the mechanism decrease")
                    .value(25)
                    .build();
            // The three entries share one description and differ only in value.
            propertyUpgrade.putIfAbsent("speed", upgrade);

            upgrade = PropertyUpgrade.builder()
                    .description("How many percent does the speed of the mechanism decrease")
                    .value(55)
                    .build();
            propertyUpgrade.putIfAbsent("speed_level_1", upgrade);

            upgrade = PropertyUpgrade.builder()
                    .description("How many percent does the speed of the mechanism decrease")
                    .value(100)
                    .build();
            propertyUpgrade.putIfAbsent("speed_level_2", upgrade);

            writeToDiskSafe();

            // Return the defaults for the requested upgrade, falling back to the last built one
            upgrade = propertyUpgrade.getOrDefault(upgradeName, upgrade);
        }

        // An unknown name such as speed_level_3 gets the value-100 entry built last, but it is not
        // stored under that name, so every call for it writes the file again.
        return upgrade;
    }
}
