// Stand-in for LWJGL 2's Mouse: the pointer's window position, bottom-left origin; with no window
// it rests at the corner.
package org.lwjgl.input;

public class Mouse {
    private static final int x = 0;
    private static final int y = 0;

    public static int getX() {
        return x;
    }

    public static int getY() {
        return y;
    }
}
