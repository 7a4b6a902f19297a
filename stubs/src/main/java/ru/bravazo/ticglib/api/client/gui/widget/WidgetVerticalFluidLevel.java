// Stand-in for ticglib's WidgetVerticalFluidLevel: a 16 px wide tank gauge of the given height at
// (x, y) in a GUI, filled from the bottom by the tank's share.
package ru.bravazo.ticglib.api.client.gui.widget;

import net.minecraft.client.gui.Gui;
import net.minecraftforge.fluids.IFluidTank;

import ru.bravazo.ticglib.api.utils.GuiUtils;

public class WidgetVerticalFluidLevel {
    private static final int WIDTH = 16;

    private final Gui gui;
    private final int x;
    private final int y;
    private final int height;

    public WidgetVerticalFluidLevel(Gui gui, int x, int y, int height) {
        this.gui = gui;
        this.x = x;
        this.y = y;
        this.height = height;
    }

    public boolean isHovered(int guiLeft, int guiTop, int mouseX, int mouseY) {
        return GuiUtils.isElementHovered(mouseX, mouseY, guiLeft + x, guiTop + y, WIDTH, height);
    }

    public void drawTank(int guiLeft, int guiTop, IFluidTank tank) {
        if (tank.getCapacity() <= 0) return;
        int filled = height * tank.getFluidAmount() / tank.getCapacity();
        gui.func_73729_b(guiLeft + x, guiTop + y + height - filled, 0, 0, WIDTH, filled);
    }
}
