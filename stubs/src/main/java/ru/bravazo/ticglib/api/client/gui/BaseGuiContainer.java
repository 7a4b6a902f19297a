// Stand-in for ticglib's BaseGuiContainer: the screen of a BaseContainer. Its buttons act on a
// click and show their tooltips; textures are bound from textures/gui of a domain.
package ru.bravazo.ticglib.api.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import ru.bravazo.ticglib.api.client.gui.button.GuiButtonBase;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.tileentity.component.settings.NameType;

public abstract class BaseGuiContainer extends GuiContainer {
    /** Where the settings panel sits, from the GUI's corner. */
    protected final int settingsX;
    protected final int settingsY;
    protected NameType nameType = NameType.ITEM;

    public BaseGuiContainer(BaseContainer<?> container, int settingsX, int settingsY) {
        super(container);
        this.settingsX = settingsX;
        this.settingsY = settingsY;
    }

    public BaseContainer<?> getContainer() {
        return (BaseContainer<?>) field_147002_h;
    }

    public void setNameType(NameType nameType) {
        this.nameType = nameType;
    }

    protected void bindTexture(String domain, String name) {
        field_146297_k.func_110434_K().func_110577_a(new ResourceLocation(domain, "textures/gui/" + name + ".png"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        for (Object button : field_146292_n) {
            if (button instanceof GuiButtonBase && ((GuiButtonBase) button).isMouseOverButton(mouseX, mouseY)) {
                List<String> tooltip = new ArrayList<>();
                ((GuiButtonBase) button).getTooltip(tooltip);
                func_146283_a(tooltip, mouseX, mouseY);
            }
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button instanceof GuiButtonBase) {
            ((GuiButtonBase) button).onPress();
        }
    }
}
