// Stand-in for Minecraft 1.7.10's client: the display size, the font, the texture manager, the
// player and the screen shown. It draws nothing.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft theMinecraft = new Minecraft();

    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final FontRenderer field_71466_p = new FontRenderer();
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;
    private final TextureManager renderEngine = new TextureManager();

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    public TextureManager func_110434_K() {
        return renderEngine;
    }

    /**
     * Shows the screen at the scaled display size, which runs its initGui.
     */
    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        if (screen != null) {
            ScaledResolution resolution = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }
}
