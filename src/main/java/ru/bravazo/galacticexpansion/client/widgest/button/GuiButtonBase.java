/*
 * Client-only button base that keeps an optional press callback and tests hover against its own
 * rectangle, while each subclass adds its own tooltip lines. Pressing forwards the button itself
 * to the callback, and a null callback makes presses do nothing.
 */
package ru.bravazo.galacticexpansion.client.widgest.button;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.gui.GuiButton;

import ru.bravazo.ticglib.api.utils.GuiUtils;

@SideOnly(Side.CLIENT)
public abstract class GuiButtonBase extends ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase {

    protected final IPressable onPress;

    public GuiButtonBase(int ID, int xPosition, int yPosition, int width, int height,
                         String text, IPressable iPressable) {
        super(ID, xPosition, yPosition, width, height, text);
        this.onPress = iPressable;
    }

    public GuiButtonBase(int ID, int xPosition, int yPosition, String text, IPressable iPressable) {
        super(ID, xPosition, yPosition, text);
        this.onPress = iPressable;
    }

    public abstract void getTooltip(List<String> tooltip);

    @Override
    public boolean isMouseOverButton(int mouseX, int mouseY) {
        // The hit test uses the button's stored position and size, so it follows any later change
        // to them.
        return GuiUtils.isElementHovered(mouseX, mouseY, this.field_146128_h,
                this.field_146129_i, this.field_146120_f, this.field_146121_g);
    }

    public void onPress() {
        if (this.onPress != null) {
            this.onPress.onPress(this);
        }
    }

    @SideOnly(Side.CLIENT)
    public interface IPressable {

        void onPress(GuiButton button);
    }
}
