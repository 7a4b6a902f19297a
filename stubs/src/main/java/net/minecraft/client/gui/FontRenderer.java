// Stand-in for Minecraft 1.7.10's FontRenderer: measures text at 6 px a character, formatting
// codes left out, and keeps the strings drawn instead of drawing them.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawnStrings = new ArrayList<>();

    public int func_78256_a(String text) {
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }
}
