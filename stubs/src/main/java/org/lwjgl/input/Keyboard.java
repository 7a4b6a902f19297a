// Stand-in for LWJGL 2's Keyboard: the keys held down, which a run sets with setKeyDown.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
    private static final Set<Integer> keysDown = new HashSet<>();

    public static boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }

    public static void setKeyDown(int key, boolean down) {
        if (down) keysDown.add(key);
        else keysDown.remove(key);
    }
}
