/*
 * Registers the assembler, electric compressor and circuit fabricator ZenScript classes with
 * MineTweaker each time init runs.
 */
package ru.bravazo.galacticexpansion.integration.minetweaker;

import minetweaker.MineTweakerAPI;

import stanhebben.zenscript.annotations.ZenClass;

@ZenClass("mods.galacticexpansion")
public class MinetweakerCompact {
    public void init() {
        MineTweakerAPI.registerClass(MTAssemblerMachine.class);
        MineTweakerAPI.registerClass(MTElectricCompressor.class);
        MineTweakerAPI.registerClass(MTCircuitFabricator.class);
    }
}
