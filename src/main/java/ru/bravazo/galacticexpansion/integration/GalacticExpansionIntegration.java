/*
 * Routes FML lifecycle events to optional integrations. init registers the MineTweaker script
 * classes only when the environment reports MineTweaker loaded. postInit loads the NEI
 * configuration only on the client side, and only when NEI is loaded. preInit and serverStarting
 * take their events but do nothing with them.
 */
package ru.bravazo.galacticexpansion.integration;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.integration.minetweaker.MinetweakerCompact;
import ru.bravazo.galacticexpansion.integration.nei.NEICompact;

public class GalacticExpansionIntegration {

    public void preInit(FMLPreInitializationEvent event) {
    }

    public void init(FMLInitializationEvent event) {
        // A fresh MinetweakerCompact is created on each call, and registration happens inside its
        // init.
        if (GalacticExpansion.getInstance().getEnvironment().isMineTweakerLoaded()) {
            new MinetweakerCompact().init();
        }
    }

    public void postInit(FMLPostInitializationEvent event) {
        // The side is checked first, so a dedicated server never reaches the NEI check or creates
        // NEICompact.
        if (event.getSide().isClient()) {
            if (GalacticExpansion.getInstance().getEnvironment().isNeiLoaded()) {
                new NEICompact().loadConfig();
            }
        }
    }

    public void serverStarting(FMLServerStartingEvent event) {
    }

}
