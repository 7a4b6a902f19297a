// Stand-in for ticglib's StringUtils: translation, number formats, tooltip lines and centred text.
package ru.bravazo.ticglib.api.utils.helpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.StatCollector;

public class StringUtils {

    public static String translateToLocal(String key) {
        return StatCollector.func_74838_a(key);
    }

    public static void addStringToTooltip(String text, List list) {
        list.add(text);
    }

    /**
     * The title, then the text wrapped at maxLength characters, broken between words.
     */
    public static List<String> addSpecialTooltip(String title, String text, int maxLength) {
        List<String> list = new ArrayList<>();
        addSpecialTooltip(list, title, text, maxLength);
        return list;
    }

    public static void addSpecialTooltip(List list, String title, String text, int maxLength) {
        list.add(title);
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            if (line.length() > 0 && line.length() + 1 + word.length() > maxLength) {
                list.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) line.append(' ');
            line.append(word);
        }
        if (line.length() > 0) list.add(line.toString());
    }

    /**
     * Digits grouped by commas, at most two decimals: 1234567.5 gives "1,234,567.5".
     */
    public static String formatDouble(double value) {
        return String.format(Locale.US, "%,.2f", value).replaceAll("\\.?0+$", "");
    }

    public static String formatInt(int value) {
        return String.format(Locale.US, "%,d", value);
    }

    /**
     * A fraction as a whole percent: 0.25 gives "25%".
     */
    public static String convertToPercent(float fraction) {
        return (int) (fraction * 100) + "%";
    }

    public static void drawCenteredText(FontRenderer font, String text, int x, int y, int color) {
        font.func_78276_b(text, x - font.func_78256_a(text) / 2, y, color);
    }
}
