/*
 * Acts as the mod's entry point for the FML lifecycle. FML calls preInit, init, postInit and, when
 * a server starts, serverInit on the object it injects into the instance field. Each phase hands
 * work to owned helpers: the environment probes optional mods, the config loads from disk, and the
 * registry creates blocks, items and messages. The integration object receives each phase's event
 * as the last step. The helpers and the network and GUI managers live for the whole game, and
 * other code reaches them through getInstance() and the getters.
 */
package ru.bravazo.galacticexpansion;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import ru.bravazo.galacticexpansion.common.event.EventConfigSync;
import ru.bravazo.galacticexpansion.config.GalacticExpansionConfig;
import ru.bravazo.galacticexpansion.integration.GalacticExpansionIntegration;
import ru.bravazo.simplecore.api.IMod;
import ru.bravazo.simplecore.api.gui.GuiManager;
import ru.bravazo.simplecore.api.network.NetworkManager;

@Mod(
        modid = GalacticExpansionEnvironment.MOD_ID,
        name = GalacticExpansionEnvironment.MOD_NAME,
        version = GalacticExpansionEnvironment.VERSION,
        dependencies = GalacticExpansionEnvironment.DEPENDENCIES
)
public class GalacticExpansion implements IMod {
    /**
     * FML fills this with the object it built for this mod id. Until then it holds the static
     * default null, so getInstance() returns null earlier.
     */
    @Mod.Instance(GalacticExpansionEnvironment.MOD_ID)
    protected static GalacticExpansion instance;
    /**
     * Built when the class loads, before instance is set. Its icon and contents are looked up
     * through getInstance() only when asked for, so they resolve to real objects only after init
     * has registered the blocks and items.
     */
    public static final GalacticExpansionTab creativeTab = new GalacticExpansionTab();
    private final GalacticExpansionRegister registry = new GalacticExpansionRegister(this);
    private final GalacticExpansionIntegration integration = new GalacticExpansionIntegration();
    private final GalacticExpansionEnvironment environment = new GalacticExpansionEnvironment();
    private final GalacticExpansionConfig config = new GalacticExpansionConfig();
    private final NetworkManager networkManager = new NetworkManager();
    private final GuiManager guiManager = new GuiManager();
    /**
     * getName() only returns a constant, so calling it from a field initializer during
     * construction works.
     */
    private final Logger logger = LogManager.getLogger(getName());

    /**
     * Подгрузка настроечного файла мода
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) throws IOException {
        // Runs first so the optional-mod flags are set before the config is read and before the
        // integration phase. An IOException from readFromDisk escapes preInit to FML.
        environment.preInit();
        this.config.readFromDisk();
        integration.preInit(event);
    }

    /**
     * Загрузка всего необходимого мода
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Each registrar gets true on the client side and false otherwise. The blocks and items
        // created here are what the creative tab reads back later.
        registry.registerFluids(event.getSide().isClient());
        registry.registerItems(event.getSide().isClient());
        registry.registerBlocks(event.getSide().isClient());
        registry.registerRecipes(event.getSide().isClient());
        registry.registerNetworkMessages();
        registry.registerEventHandler(new EventConfigSync());
        NetworkRegistry.INSTANCE.registerGuiHandler(this, guiManager);
        integration.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        if (event.getSide().isClient()) {
            // Reached only on the client, so the argument here is always true.
            registry.registerAlternativeRender(event.getSide().isClient());
        }
        integration.postInit(event);
    }

    @Mod.EventHandler
    public void serverInit(FMLServerStartingEvent event) {
        registry.registerCommands(event);
        integration.serverStarting(event);
    }

    @Override
    public String getName() {
        return GalacticExpansionEnvironment.MOD_NAME;
    }

    @Override
    public String getModId() {
        return GalacticExpansionEnvironment.MOD_ID;
    }

    public GalacticExpansionRegister getRegistry() {
        return registry;
    }


    public GalacticExpansionIntegration getIntegration() {
        return integration;
    }

    public GalacticExpansionEnvironment getEnvironment() {
        return environment;
    }


    public GalacticExpansionConfig getConfig() {
        return config;
    }


    public NetworkManager getNetworkManager() {
        return networkManager;
    }

    public GuiManager getGuiManager() {
        return guiManager;
    }

    public Logger getLogger() {
        return logger;
    }

    public static GalacticExpansion getInstance() {
        return instance;
    }



    public static GalacticExpansionTab getCreativeTab() {
        return creativeTab;
    }
}
