// Stand-in for FML 1.7.10's Loader: the ids of the loaded mods, and the one being loaded now.
package cpw.mods.fml.common;

import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Set<String> modIds = new LinkedHashSet<>();
    private String activeModId = "minecraft";

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modId) {
        return INSTANCE.modIds.contains(modId);
    }

    public Set<String> getModIds() {
        return modIds;
    }

    public String activeModId() {
        return activeModId;
    }

    public void setActiveModId(String modId) {
        this.activeModId = modId;
    }
}
