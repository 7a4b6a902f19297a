// Stand-in for ticglib's BaseContainer: the container of a tile entity for a player, with the
// player's inventory bound below the machine's slots.
package ru.bravazo.ticglib.api.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

import ru.bravazo.ticglib.api.common.tileentity.BaseTileEntity;

public class BaseContainer<T extends BaseTileEntity> extends Container {
    protected final EntityPlayer player;
    protected final T tileEntity;

    public BaseContainer(EntityPlayer player, T tileEntity) {
        this.player = player;
        this.tileEntity = tileEntity;
    }

    /**
     * Adds the three rows of the main inventory from (x, y) and the hotbar at (x, hotbarY), 18 px
     * apart.
     */
    protected void bindPlayerInventory(InventoryPlayer inventory, int x, int y, int hotbarY) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                func_75146_a(new Slot(inventory, 9 + row * 9 + col, x + col * 18, y + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            func_75146_a(new Slot(inventory, col, x + col * 18, hotbarY));
        }
    }

    protected Slot addSpecialSlot(Slot slot) {
        return func_75146_a(slot);
    }

    public T getTileEntity() {
        return tileEntity;
    }
}
