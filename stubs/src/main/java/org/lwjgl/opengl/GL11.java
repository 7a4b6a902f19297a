// Stand-in for LWJGL 2's GL11: the calls the mod makes, with nothing to draw on.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_BLEND = 3042;

    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
