// Stand-in for FML 1.7.10's mod loading, run as a client: constructs the @Mod classes named,
// injects their @Mod.Instance fields and calls their @Mod.EventHandler methods in FML's order
// (pre-init, init, post-init, server starting), with the other mods given reported as loaded.
package cpw.mods.fml.common.launcher;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.event.FMLStateEvent;
import cpw.mods.fml.relauncher.Side;

public class FMLLauncher {
    public static final List<String> DEFAULT_MODS = Arrays.asList("GalacticraftCore", "Forestry", "ticlib", "NotEnoughItems", "MineTweaker3");

    /**
     * Arguments: the @Mod class names. The mods of DEFAULT_MODS are reported as loaded beside them.
     */
    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        launch(DEFAULT_MODS, args);
    }

    public static List<Object> launch(Collection<String> otherMods, String... modClassNames) throws Exception {
        Logger logger = LogManager.getLogger("FML");
        Loader.instance().getModIds().clear();
        Loader.instance().getModIds().addAll(otherMods);

        List<Object> mods = new ArrayList<>();
        for (String className : modClassNames) {
            Class<?> modClass = Class.forName(className);
            String modId = modClass.getAnnotation(Mod.class).modid();
            logger.info("Constructing mod {} ({})", modId, className);
            Loader.instance().getModIds().add(modId);
            Object mod = modClass.newInstance();
            for (Field field : modClass.getDeclaredFields()) {
                Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
                if (instance != null && Modifier.isStatic(field.getModifiers()) && (instance.value().isEmpty() || instance.value().equals(modId))) {
                    field.setAccessible(true);
                    field.set(null, mod);
                }
            }
            mods.add(mod);
        }

        // FML posts FMLServerStartingEvent only when a server starts, after loading has finished.
        // This stub posts it right after post-init, with Side.SERVER.
        FMLStateEvent[] events = {
                new FMLPreInitializationEvent(Side.CLIENT),
                new FMLInitializationEvent(Side.CLIENT),
                new FMLPostInitializationEvent(Side.CLIENT),
                new FMLServerStartingEvent(Side.SERVER)};
        for (FMLStateEvent event : events) {
            logger.info("{} for {} mod(s)", event.getClass().getSimpleName(), mods.size());
            for (Object mod : mods) {
                Loader.instance().setActiveModId(mod.getClass().getAnnotation(Mod.class).modid());
                for (Method method : mod.getClass().getMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                        method.invoke(mod, event);
                    }
                }
            }
        }
        Loader.instance().setActiveModId("minecraft");
        return mods;
    }
}
