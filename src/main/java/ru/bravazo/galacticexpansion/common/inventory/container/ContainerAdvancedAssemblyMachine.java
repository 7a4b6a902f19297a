/*
 * Builds the assembly machine's container: the player's inventory, then a 3×3 grid of input slots,
 * one result slot and one upgrade slot, all backed by the tile entity. The tile slot indices are
 * fixed: grid 0 to 8, result 9 and upgrade 10, so the tile's inventory has to provide at least 11
 * slots in that order.
 */
package ru.bravazo.galacticexpansion.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedAssemblerMachine;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictive;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotResult;

public class ContainerAdvancedAssemblyMachine
extends BaseContainer<TileEntityAdvancedAssemblerMachine> {

    public ContainerAdvancedAssemblyMachine(EntityPlayer player, TileEntityAdvancedAssemblerMachine tileEntity) {
        super(player, tileEntity);

        // The numeric arguments are passed through to the base container's player inventory layout
        // unchanged.
        this.bindPlayerInventory(player.field_71071_by, 20, 108, 166);

        // Setting 9 slot recipe
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Indices run row-major, so row 1, column 2 gives tile slot 5, drawn at (32 + 36,
                // 32 + 18) = (68, 50).
                int index = row * 3 + col;
                this.addSpecialSlot(new SlotRestrictive(tileEntity, index, 32 + 18 * col, 32 + 18 * row));
            }
        }

        // Setting result slot
        this.addSpecialSlot(new SlotResult(tileEntity, 9, 151, 50));

        // The upgrade slot uses tile index 10, directly after the result slot.
        this.addSpecialSlot(new SlotMechanismUpgrade(tileEntity, 10, 211, 14));
    }
}
