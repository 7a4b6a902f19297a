// Stand-in for ticglib's ArrayHelper.
package ru.bravazo.ticglib.api.utils.helpers;

public class ArrayHelper {
    /**
     * 0 to count - 1.
     */
    public static int[] createIntArray(int count) {
        return createIntArray(count, 0);
    }

    /**
     * count numbers from start: createIntArray(2, 9) gives 9 and 10.
     */
    public static int[] createIntArray(int count, int start) {
        int[] array = new int[count];
        for (int i = 0; i < count; i++) array[i] = start + i;
        return array;
    }
}
