// Stand-in for ticglib's GuiUtils.
package ru.bravazo.ticglib.api.utils;

public class GuiUtils {
    /**
     * Whether the mouse is over the width x height element at (x, y).
     */
    public static boolean isElementHovered(int mouseX, int mouseY, int x, int y, int width, int height) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
}
