// Stand-in for Minecraft 1.7.10's StatCollector: translates keys through the en_US.lang files of
// the loaded mods (assets/<modid>/lang/en_US.lang on the class path).
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import cpw.mods.fml.common.Loader;

public class StatCollector {
    public static String func_74838_a(String key) {
        Properties translations = new Properties();
        for (String modId : Loader.instance().getModIds()) {
            InputStream in = StatCollector.class.getResourceAsStream("/assets/" + modId + "/lang/en_US.lang");
            if (in == null) continue;
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                translations.load(reader);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return translations.getProperty(key, key);
    }
}
