// Stand-in for Minecraft 1.7.10's NBTTagList: an ordered list of compound tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTTagCompound> tagList = new ArrayList<>();

    public void func_74742_a(NBTTagCompound tag) {
        tagList.add(tag);
    }

    public NBTTagCompound func_150305_b(int index) {
        return index >= 0 && index < tagList.size() ? tagList.get(index) : new NBTTagCompound();
    }

    public int func_74745_c() {
        return tagList.size();
    }
}
