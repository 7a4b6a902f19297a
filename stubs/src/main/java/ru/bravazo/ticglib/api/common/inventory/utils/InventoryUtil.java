// Stand-in for ticglib's InventoryUtil: counts, takes and adds items in a range of slots. Items of
// the same item and damage count together, across slots and across the list asked for.
package ru.bravazo.ticglib.api.common.inventory.utils;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryUtil {

    /**
     * Whether slots start to start + slots - 1 hold every stack of items, null entries skipped.
     */
    public static boolean contains(IInventory inventory, ItemStack[] items, int start, int slots) {
        for (ItemStack item : items) {
            if (item != null && count(inventory, item, start, slots) < count(items, item)) return false;
        }
        return true;
    }

    /**
     * Takes every stack of items out of the slots, first slots first.
     */
    public static void remove(IInventory inventory, ItemStack[] items, int start, int slots) {
        for (ItemStack item : items) {
            if (item == null) continue;
            int left = item.field_77994_a;
            for (int slot = start; slot < start + slots && left > 0; slot++) {
                ItemStack stack = inventory.func_70301_a(slot);
                if (stack == null || !stack.func_77969_a(item)) continue;
                int taken = Math.min(left, stack.field_77994_a);
                stack.field_77994_a -= taken;
                left -= taken;
                if (stack.field_77994_a <= 0) inventory.func_70299_a(slot, null);
            }
        }
    }

    /**
     * Whether the whole stack fits in the slot: it is empty, or holds the same item with room.
     */
    public static boolean canAdd(IInventory inventory, int slot, ItemStack stack) {
        ItemStack current = inventory.func_70301_a(slot);
        if (current == null) return true;
        int limit = Math.min(inventory.func_70297_j_(), current.func_77976_d());
        return current.func_77969_a(stack) && ItemStack.func_77970_a(current, stack) && current.field_77994_a + stack.field_77994_a <= limit;
    }

    public static void add(IInventory inventory, int slot, ItemStack stack) {
        ItemStack current = inventory.func_70301_a(slot);
        if (current == null) inventory.func_70299_a(slot, stack.func_77946_l());
        else current.field_77994_a += stack.field_77994_a;
    }

    private static int count(IInventory inventory, ItemStack item, int start, int slots) {
        int count = 0;
        for (int slot = start; slot < start + slots; slot++) {
            ItemStack stack = inventory.func_70301_a(slot);
            if (stack != null && stack.func_77969_a(item)) count += stack.field_77994_a;
        }
        return count;
    }

    private static int count(ItemStack[] items, ItemStack item) {
        int count = 0;
        for (ItemStack stack : items) {
            if (stack != null && stack.func_77969_a(item)) count += stack.field_77994_a;
        }
        return count;
    }
}
