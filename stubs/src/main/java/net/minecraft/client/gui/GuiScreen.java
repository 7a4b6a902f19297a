// Stand-in for Minecraft 1.7.10's GuiScreen: its size, buttons, mouse clicks and tooltips. The
// tooltips drawn in the last drawScreen are kept, as nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public final List<List<String>> drawnTooltips = new ArrayList<>();
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    public static boolean func_146272_n() {
        return Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54);
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        this.field_146292_n.clear();
        this.func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        drawnTooltips.clear();
        for (Object button : field_146292_n) {
            ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    /**
     * Records the lines rather than drawing them; Minecraft draws nothing for an empty list, while
     * this still records it.
     */
    public void func_146283_a(List text, int x, int y) {
        drawnTooltips.add(new ArrayList<String>(text));
    }

    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        if (mouseButton != 0) return;
        for (Object button : new ArrayList<Object>(field_146292_n)) {
            if (((GuiButton) button).func_146116_c(field_146297_k, mouseX, mouseY)) {
                // No click sound plays here, unlike Minecraft.
                func_146284_a((GuiButton) button);
            }
        }
    }

    protected void func_146284_a(GuiButton button) {
    }
}
