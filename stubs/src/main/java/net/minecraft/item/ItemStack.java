// Stand-in for Minecraft 1.7.10's ItemStack: an item, a size, a damage value and an optional tag.
package net.minecraft.item;

import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

public final class ItemStack {
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private final Item item;
    private int itemDamage;

    public ItemStack(Block block) {
        this(block, 1, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public ItemStack(Item item) {
        this(item, 1, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.item = item;
        this.field_77994_a = size;
        this.itemDamage = damage;
    }

    public static ItemStack func_77949_a(NBTTagCompound nbt) {
        Item item = Item.func_150899_d(nbt.func_74762_e("id"));
        if (item == null) return null;
        ItemStack stack = new ItemStack(item, nbt.func_74762_e("Count"), nbt.func_74762_e("Damage"));
        if (nbt.func_74764_b("tag")) stack.field_77990_d = nbt.func_74775_l("tag");
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        // Id, count and damage are ints here; Minecraft saves them as short, byte and short.
        nbt.func_74768_a("id", Item.func_150891_b(item));
        nbt.func_74768_a("Count", field_77994_a);
        nbt.func_74768_a("Damage", itemDamage);
        if (field_77990_d != null) nbt.func_74782_a("tag", field_77990_d);
        return nbt;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77976_d() {
        return item.func_77639_j();
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        // The copy shares this tag object; Minecraft gives it its own copy of the tag.
        copy.field_77990_d = field_77990_d;
        return copy;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && item == other.item && itemDamage == other.itemDamage;
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return a.func_77969_a(b) && a.field_77994_a == b.field_77994_a && Objects.equals(a.field_77990_d, b.field_77990_d);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) return a == b;
        return Objects.equals(a.field_77990_d, b.field_77990_d);
    }

    public String func_77977_a() {
        return item.func_77667_c(this);
    }

    public String func_82833_r() {
        // A custom name in the tag is ignored here, unlike Minecraft.
        return StatCollector.func_74838_a(func_77977_a() + ".name").trim();
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + func_77977_a() + "@" + itemDamage;
    }
}
