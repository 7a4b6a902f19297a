// Stand-in for ticglib's GuiButtonBase: a button that knows when the mouse is over it, what it
// does when pressed and the tooltip it shows.
package ru.bravazo.ticglib.api.client.gui.button;

import java.util.List;

import net.minecraft.client.gui.GuiButton;

public abstract class GuiButtonBase extends GuiButton {

    public GuiButtonBase(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }

    public GuiButtonBase(int id, int x, int y, String text) {
        super(id, x, y, text);
    }

    public boolean isMouseOverButton(int mouseX, int mouseY) {
        return isInside(mouseX, mouseY);
    }

    public abstract void onPress();

    public abstract void getTooltip(List<String> tooltip);
}
