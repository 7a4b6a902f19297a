/*
 * Builds the circuit fabricator's container: the player's inventory, four restricted input slots
 * in two columns of two, a result slot between them and an upgrade slot. The tile indices are
 * fixed, with inputs 0 to 3, result 4 and upgrade 5.
 */
package ru.bravazo.galacticexpansion.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedCircuitFabricator;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictive;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotResult;

public class ContainerAdvancedCircuitFabricator
extends BaseContainer<TileEntityAdvancedCircuitFabricator> {

    public ContainerAdvancedCircuitFabricator(EntityPlayer player, TileEntityAdvancedCircuitFabricator tileEntity) {
        super(player, tileEntity);

        // These layout numbers differ from the nine-slot machines' (114 and 172 instead of 108 and
        // 166) and are passed straight to the base.
        this.bindPlayerInventory(player.field_71071_by, 20, 114, 172);

        // Setting 4 slot recipe
        for (int index = 0; index < 2; index++) {
            // The left column takes tile indices 0 and 1, at y 47 and 65 with x 64.
            this.addSpecialSlot(new SlotRestrictive(tileEntity, index, 64, 47 + 18 * index));
        }
        for (int index = 0; index < 2; index++) {
            // The right column adds 2 to the index, so it holds tile slots 2 and 3 at x 120 with
            // the same y values.
            this.addSpecialSlot(new SlotRestrictive(tileEntity, index + 2, 120, 47 + 18 * index));
        }

        // Setting result slot
        this.addSpecialSlot(new SlotResult(tileEntity, 4, 92, 55));

        // The upgrade slot follows the result slot at tile index 5.
        this.addSpecialSlot(new SlotMechanismUpgrade(tileEntity, 5, 211, 20));
    }
}
