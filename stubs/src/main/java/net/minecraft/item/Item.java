// Stand-in for Minecraft 1.7.10's Item: the properties the mod sets, its sub-items and names, and
// the id registry that item stacks are saved under.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;

public class Item {
    /** Registered items; an item's id is its index here. Filled by GameRegistry. */
    public static final List<Item> itemRegistry = new ArrayList<>();
    /** The item form of each registered block. Filled by GameRegistry. */
    public static final Map<Block, Item> blockItems = new HashMap<>();

    protected int maxStackSize = 64;
    protected boolean hasSubtypes;
    protected CreativeTabs tabToDisplayOn;
    protected String iconString;
    protected IIcon itemIcon;
    private String unlocalizedName;

    public static Item func_150898_a(Block block) {
        return blockItems.get(block);
    }

    public static int func_150891_b(Item item) {
        return itemRegistry.indexOf(item);
    }

    public static Item func_150899_d(int id) {
        return id >= 0 && id < itemRegistry.size() ? itemRegistry.get(id) : null;
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public Item func_77625_d(int size) {
        this.maxStackSize = size;
        return this;
    }

    public int func_77639_j() {
        return maxStackSize;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public Item func_111206_d(String textureName) {
        this.iconString = textureName;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public IIcon func_77617_a(int damage) {
        return itemIcon;
    }

    public void func_94581_a(IIconRegister register) {
        // A null texture name is passed on here; Minecraft substitutes a missing-icon name.
        this.itemIcon = register.func_94245_a(iconString);
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        // Always common here; Minecraft's default makes an enchanted stack rare.
        return EnumRarity.common;
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }
}
