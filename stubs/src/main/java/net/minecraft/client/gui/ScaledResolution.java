// Stand-in for Minecraft 1.7.10's ScaledResolution: the GUI size at the automatic scale factor.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc, int width, int height) {
        int scaleFactor = 1;
        // Minecraft's GUI scale setting is ignored here; the factor is always automatic.
        while (width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240) {
            scaleFactor++;
        }
        this.scaledWidth = (int) Math.ceil((double) width / scaleFactor);
        this.scaledHeight = (int) Math.ceil((double) height / scaleFactor);
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }
}
