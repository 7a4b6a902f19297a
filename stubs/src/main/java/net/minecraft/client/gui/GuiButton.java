// Stand-in for Minecraft 1.7.10's GuiButton: a labelled rectangle that can be hovered and pressed.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
    public final int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    protected boolean isInside(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public int func_146114_a(boolean mouseOver) {
        if (!field_146124_l) return 0;
        return mouseOver ? 2 : 1;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (field_146125_m) {
            mc.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/widgets.png"));
            func_146119_b(mc, mouseX, mouseY);
            // Only the label is drawn, always in colour 14737632; Minecraft also draws the button
            // face and picks another colour for a disabled or hovered button.
            func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, 14737632);
        }
    }

    protected void func_146119_b(Minecraft mc, int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && isInside(mouseX, mouseY);
    }
}
