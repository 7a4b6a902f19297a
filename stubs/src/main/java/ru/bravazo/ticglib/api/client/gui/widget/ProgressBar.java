// Stand-in for ticglib's ProgressBar: a width x height bar at (x, y) in a GUI, drawn from the
// texture at (u, v) and filled from the side its direction names.
package ru.bravazo.ticglib.api.client.gui.widget;

import net.minecraft.client.gui.Gui;

import ru.bravazo.ticglib.api.utils.GuiUtils;

public class ProgressBar {
    private final int x;
    private final int y;
    private final int u;
    private final int v;
    private final int width;
    private final int height;

    public ProgressBar(int x, int y, int u, int v, int width, int height) {
        this.x = x;
        this.y = y;
        this.u = u;
        this.v = v;
        this.width = width;
        this.height = height;
    }

    public boolean isHovered(int guiLeft, int guiTop, int mouseX, int mouseY) {
        return GuiUtils.isElementHovered(mouseX, mouseY, guiLeft + x, guiTop + y, width, height);
    }

    /**
     * Draws the share of the bar that progress (0 to 1) gives.
     */
    public void draw(Gui gui, RenderDirection direction, int guiLeft, int guiTop, double progress) {
        double share = Double.isNaN(progress) ? 0 : Math.max(0, Math.min(1, progress));
        if (direction == RenderDirection.BOTTOM) {
            int filled = (int) Math.round(height * share);
            gui.func_73729_b(guiLeft + x, guiTop + y + height - filled, u, v + height - filled, width, filled);
        } else {
            gui.func_73729_b(guiLeft + x, guiTop + y, u, v, (int) Math.round(width * share), height);
        }
    }

    public enum RenderDirection {
        BOTTOM, RIGHT
    }
}
