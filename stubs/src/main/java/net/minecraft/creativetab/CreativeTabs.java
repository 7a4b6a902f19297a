// Stand-in for Minecraft 1.7.10's CreativeTabs: a labelled tab whose subclass lists its items.
package net.minecraft.creativetab;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String tabLabel;

    public CreativeTabs(String label) {
        this.tabLabel = label;
    }

    public abstract ItemStack func_151244_d();

    public abstract Item func_78016_d();

    public abstract boolean hasSearchBar();

    public abstract void func_78018_a(List list);
}
