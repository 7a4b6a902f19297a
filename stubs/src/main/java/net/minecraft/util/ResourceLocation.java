// Stand-in for Minecraft 1.7.10's ResourceLocation: a domain and a path, "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path) {
        this.resourceDomain = domain;
        this.resourcePath = path;
    }

    public ResourceLocation(String location) {
        // Unlike Minecraft, this keeps the domain's case and keeps even an empty or one-letter
        // domain.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
