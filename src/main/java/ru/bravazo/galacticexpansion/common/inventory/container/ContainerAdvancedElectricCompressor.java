/*
 * Builds the electric compressor's container: the player's inventory, a 3×3 grid of inputs, two
 * stacked result slots and an upgrade slot, all on the tile entity. The tile indices are fixed,
 * with grid 0 to 8, results 9 and 10 and upgrade 11.
 */
package ru.bravazo.galacticexpansion.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedElectricCompressor;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictive;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotResult;

public class ContainerAdvancedElectricCompressor
extends BaseContainer<TileEntityAdvancedElectricCompressor> {

    public ContainerAdvancedElectricCompressor(EntityPlayer player, TileEntityAdvancedElectricCompressor tileEntity) {
        super(player, tileEntity);

        this.bindPlayerInventory(player.field_71071_by, 20, 108, 166);

        // Setting 9 slot recipe
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int index = row * 3 + col;
                // Indices run row-major, so row 2, column 0 gives tile slot 6 at (32, 68).
                this.addSpecialSlot(new SlotRestrictive(tileEntity, index, 32 + 18 * col, 32 + 18 * row));
            }
        }

        // Setting result slots
        for (int col = 0; col < 2; col++) {
            // Output slots take tile indices 9 and 10, placed at x 151 and y 41 and 59, one slot
            // height apart.
            this.addSpecialSlot(new SlotResult(tileEntity, 9 + col, 151, 41 + 18 * col));
        }

        // The upgrade index 11 follows the second result slot.
        this.addSpecialSlot(new SlotMechanismUpgrade(tileEntity, 11, 211, 14));
    }
}
