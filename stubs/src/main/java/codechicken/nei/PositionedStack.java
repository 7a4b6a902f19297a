// Stand-in for NotEnoughItems' PositionedStack: a stack at a place in a recipe, with the
// permutations it cycles through (a stack of any damage, 32767, stands for its item's sub-items)
// and the one shown.
package codechicken.nei;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public int relx;
    public int rely;
    public ItemStack[] items;
    public ItemStack item;

    public PositionedStack(ItemStack stack, int x, int y) {
        this.relx = x;
        this.rely = y;
        this.items = new ItemStack[]{stack};
        setPermutationToRender(0);
    }

    public void generatePermutations() {
        List<ItemStack> permutations = new ArrayList<>();
        for (ItemStack stack : items) {
            if (stack.func_77960_j() == Short.MAX_VALUE) {
                stack.func_77973_b().func_150895_a(stack.func_77973_b(), null, permutations);
            } else {
                permutations.add(stack);
            }
        }
        items = permutations.toArray(new ItemStack[0]);
        setPermutationToRender(0);
    }

    public void setPermutationToRender(int index) {
        item = items[index].func_77946_l();
    }
}
