/*
 * Holds the mod's fixed identity strings, and records which optional companion mods FML has loaded
 * so other code can branch on them.
 */
package ru.bravazo.galacticexpansion;

import cpw.mods.fml.common.Loader;

public class GalacticExpansionEnvironment {
    public static final String MOD_ID = "galacticexpansion";
    public static final String MOD_NAME = "GalacticExpansion";
    /**
     * Evaluates to "galacticexpansion:", the mod id followed by a colon.
     */
    public static final String TEXTURE_PATH = MOD_ID + ":";
    public static final String VERSION = "1.2.0";
    /**
     * FML dependency list, with entries separated by semicolons. Each required-after entry makes
     * that mod mandatory and has it load before this one.
     */
    public static final String DEPENDENCIES = "required-after:ticlib;required-after:Forestry;required-after:GalacticraftCore;";

    //Which optional mods are loaded
    private boolean graviSuiteLoaded = false;
    private boolean draconicLoaded = false;
    private boolean emtLoaded = false;
    private boolean neiResourceLoaded = false;
    private boolean ic2Loaded = false;
    private boolean thaumLoaded = false;
    private boolean betterQuestLoaded = false;
    private boolean neiLoaded = false;
    private boolean botaniaLoaded = false;
    private boolean aeLoaded = false;
    private boolean mineTweakerLoaded = false;


    /**
     * Until this runs, every flag stays false. Each string must match the other mod's id exactly,
     * because Loader.isModLoaded compares against the ids FML registered. Calling it again just
     * reads the same answers.
     */
    public void preInit() {
        graviSuiteLoaded = Loader.isModLoaded("GraviSuite");
        draconicLoaded = Loader.isModLoaded("DraconicEvolution");
        emtLoaded = Loader.isModLoaded("EMT");
        neiResourceLoaded = Loader.isModLoaded("neresources");
        ic2Loaded = Loader.isModLoaded("IC2");
        thaumLoaded = Loader.isModLoaded("Thaumcraft");
        betterQuestLoaded = Loader.isModLoaded("betterquesting");
        neiLoaded = Loader.isModLoaded("NotEnoughItems");
        botaniaLoaded = Loader.isModLoaded("Botania");
        aeLoaded = Loader.isModLoaded("appliedenergistics2");
        mineTweakerLoaded = Loader.isModLoaded("MineTweaker3");
    }


    public boolean isGraviSuiteLoaded() {
        return graviSuiteLoaded;
    }


    public boolean isDraconicLoaded() {
        return draconicLoaded;
    }

    public boolean isEmtLoaded() {
        return emtLoaded;
    }

    public boolean isNeiResourceLoaded() {
        return neiResourceLoaded;
    }

    public boolean isIc2Loaded() {
        return ic2Loaded;
    }

    public boolean isThaumLoaded() {
        return thaumLoaded;
    }

    public boolean isBetterQuestLoaded() {
        return betterQuestLoaded;
    }

    public boolean isNeiLoaded() {
        return neiLoaded;
    }

    public boolean isBotaniaLoaded() {
        return botaniaLoaded;
    }

    public boolean isAeLoaded() {
        return aeLoaded;
    }

    public boolean isMineTweakerLoaded() {
        return mineTweakerLoaded;
    }

}
