// Stand-in for CodeChickenLib's GuiDraw: binds textures through Minecraft's texture manager and
// hands text to its font renderer; it draws nothing.
package codechicken.lib.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiDraw {

    public static void changeTexture(String texture) {
        Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation(texture));
    }

    public static void drawTexturedModalRect(int x, int y, int tx, int ty, int w, int h) {
    }

    public static void drawString(String text, int x, int y, int colour, boolean shadow) {
        Minecraft.func_71410_x().field_71466_p.func_78276_b(text, x, y, colour);
    }

    /**
     * x is the centre of the text.
     */
    public static void drawStringC(String text, int x, int y, int colour, boolean shadow) {
        drawString(text, x - Minecraft.func_71410_x().field_71466_p.func_78256_a(text) / 2, y, colour, shadow);
    }
}
