/*
 * Small "-" button that draws its background from four corners of the widgets texture, so a 12 by
 * 12 button keeps the texture's edges on every side. It then centres its label in a colour set by
 * state, and adds one fixed tooltip line.
 */
package ru.bravazo.galacticexpansion.client.widgest.button;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ButtonRemoveLiquidInTank extends GuiButtonBase {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/widgets.png");

    public ButtonRemoveLiquidInTank(int ID, int xPosition, int yPosition,
                                    GuiButtonBase.IPressable iPressable) {
        super(ID, xPosition, yPosition, 12, 12, "-", iPressable);
    }

    @Override
    public void func_146112_a(Minecraft minecraft, int x, int y) {
        if (this.field_146125_m) {
            FontRenderer font = minecraft.field_71466_p;
            minecraft.func_110434_K().func_110577_a(TEXTURE);
            boolean mouseOver = this.isMouseOverButton(x, y);
            int hoverState = this.func_146114_a(mouseOver);
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

            final int u = 0;
            // Each hover state uses a texture band 20 pixels tall; for hoverState 1, v is 66.
            final int v = 46 + hoverState * 20;

            // With the 12 by 12 size, the halves are 6, so the four quadrants come from (0,66),
            // (194,66), (0,80) and (194,80) when v is 66. The right halves end at u 200 and the
            // bottom halves end at the band's bottom edge.
            final int halfWidth = this.field_146120_f / 2;
            final int halfHeight = this.field_146121_g / 2;
            this.func_73729_b(this.field_146128_h, this.field_146129_i, u, v, halfWidth, halfHeight);
            this.func_73729_b(this.field_146128_h + halfWidth, this.field_146129_i, (200 - halfWidth), v, halfWidth, halfHeight);
            this.func_73729_b(this.field_146128_h, this.field_146129_i + halfHeight, u, (v + 20 - halfHeight), halfWidth, halfHeight);
            this.func_73729_b(this.field_146128_h + halfWidth, this.field_146129_i + halfHeight, (200 - halfWidth), (v + 20 - halfHeight), halfWidth, halfHeight);

            this.func_146119_b(minecraft, x, y);
            // If field_146124_l is set, the colour depends on mouseOver; otherwise a single third
            // colour is used.
            int stringColor = this.field_146124_l ? (mouseOver ? 16777120 : 14737632) : -6250336;
            this.func_73732_a(font, this.field_146126_j, this.field_146128_h + halfWidth, this.field_146129_i + (this.field_146121_g - 8) / 2, stringColor);
        }
    }

    /**
     * Appends to the caller's list without clearing it.
     */
    public void getTooltip(List<String> tooltip) {
        tooltip.add("Удалить жидкость из бака.");
    }
}
