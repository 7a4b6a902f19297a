/*
 * Defines the mod's creative-inventory tab. Its icon is the assembly machine block, and its
 * contents are the mod's blocks and upgrade item in a fixed order, all read from the registry at
 * call time.
 */
package ru.bravazo.galacticexpansion;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GalacticExpansionTab extends CreativeTabs {
    private List<?> list;

    public GalacticExpansionTab() {
        super(GalacticExpansionEnvironment.MOD_ID);
    }

    @Override
    public ItemStack func_151244_d() {
        // Builds a fresh stack on each call. init must already have registered the block, or the
        // registry getter returns null.
        return new ItemStack(GalacticExpansion.getInstance().getRegistry().getBlockAdvancedAssemblyMachine());
    }

    @Override
    public Item func_78016_d() {
        return this.func_151244_d().func_77973_b();
    }


    @Override
    public boolean hasSearchBar() {
        return false;
    }

    @Override
    public void func_78018_a(List list) {
        // The list is kept in a field so addItem and addBlock can append to it. Entries appear in
        // the order of the calls below.
        this.list = list;

        GalacticExpansionRegister registry = GalacticExpansion.getInstance().getRegistry();
        this.addBlock(registry.getBlockAdvancedAssemblyMachine());
        this.addBlock(registry.getBlockAdvancedElectricCompressor());
        this.addBlock(registry.getBlockAdvancedRecycler());
        this.addBlock(registry.getBlockAdvancedRefinery());
        this.addBlock(registry.getBlockAdvancedCircuitFabricator());
        this.addItem(registry.getItemMechanismUpgrade());
    }

    private void addItem(Item item) {
        item.func_150895_a(item, this, this.list);
    }

    private void addBlock(Block block) {
        ItemStack itemStack = new ItemStack(block);
        // The block produces its own entries, given the item taken from a stack of that block.
        block.func_149666_a(itemStack.func_77973_b(), this, this.list);
    }
}
