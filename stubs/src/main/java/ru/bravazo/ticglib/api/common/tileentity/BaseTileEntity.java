// Stand-in for ticglib's BaseTileEntity: a ticking tile entity with a named inventory that it
// saves to NBT, through readCustomNBT and writeCustomNBT.
package ru.bravazo.ticglib.api.common.tileentity;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public abstract class BaseTileEntity extends TileEntity implements ISidedInventory {
    protected final String invName;
    protected final ItemStack[] inventory;
    protected final int invStackLimit;
    protected boolean enableSettings;

    public BaseTileEntity(String invName, int invSize, int invStackLimit) {
        this.invName = invName;
        this.inventory = new ItemStack[invSize];
        this.invStackLimit = invStackLimit;
    }

    public void setEnableSettings(boolean enableSettings) {
        this.enableSettings = enableSettings;
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventory[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventory[slot] = stack;
    }

    @Override
    public int func_70297_j_() {
        return invStackLimit;
    }

    @Override
    public void func_145845_h() {
        processCommonTick();
    }

    protected void processCommonTick() {
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        readCustomNBT(nbt);
    }

    @Override
    public void func_145841_b(NBTTagCompound nbt) {
        super.func_145841_b(nbt);
        writeCustomNBT(nbt);
    }

    public void readCustomNBT(NBTTagCompound nbt) {
        NBTTagList items = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++) {
            NBTTagCompound item = items.func_150305_b(i);
            inventory[item.func_74762_e("Slot")] = ItemStack.func_77949_a(item);
        }
    }

    public void writeCustomNBT(NBTTagCompound nbt) {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
            if (inventory[i] == null) continue;
            NBTTagCompound item = inventory[i].func_77955_b(new NBTTagCompound());
            item.func_74768_a("Slot", i);
            items.func_74742_a(item);
        }
        nbt.func_74782_a("Items", items);
    }
}
