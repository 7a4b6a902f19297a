// Stand-in for Minecraft 1.7.10's Container: the slots a player sees, and the watchers told of
// changed slots.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final List<ItemStack> field_75153_a = new ArrayList<>();
    protected final List<ICrafting> field_75149_d = new ArrayList<>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack current = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), current)) {
                ItemStack copy = current == null ? null : current.func_77946_l();
                field_75153_a.set(i, copy);
                for (ICrafting crafter : field_75149_d) crafter.func_71111_a(this, i, copy);
            }
        }
    }
}
