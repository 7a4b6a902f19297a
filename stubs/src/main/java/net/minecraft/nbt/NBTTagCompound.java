// Stand-in for Minecraft 1.7.10's NBTTagCompound: a typed map of named values. A missing key reads
// as 0, an empty string or an empty compound or list, as in the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        Object value = tagMap.get(key);
        // Only an int value reads back here; Minecraft converts any numeric tag.
        return value instanceof Integer ? (Integer) value : 0;
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, value);
    }

    public double func_74769_h(String key) {
        Object value = tagMap.get(key);
        return value instanceof Double ? (Double) value : 0;
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public String func_74779_i(String key) {
        Object value = tagMap.get(key);
        return value instanceof String ? (String) value : "";
    }

    public void func_74782_a(String key, NBTBase tag) {
        tagMap.put(key, tag);
    }

    public NBTTagCompound func_74775_l(String key) {
        Object value = tagMap.get(key);
        return value instanceof NBTTagCompound ? (NBTTagCompound) value : new NBTTagCompound();
    }

    public NBTTagList func_150295_c(String key, int type) {
        Object value = tagMap.get(key);
        // The type is ignored here; Minecraft gives an empty list when the elements are of another
        // type.
        return value instanceof NBTTagList ? (NBTTagList) value : new NBTTagList();
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) other).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }
}
