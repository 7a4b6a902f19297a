/*
 * Builds the refinery's container: the player's inventory plus three tile slots, an oil-can slot
 * at index 0, an empty-can slot at index 1 and an upgrade slot at index 2. Like the recycler, it
 * adds tank syncing to the per-tick update so open screens see the tile's fluid state.
 */
package ru.bravazo.galacticexpansion.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotEmptyCan;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotOilCan;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;

public class ContainerAdvancedRefinery
extends BaseContainer<TileEntityAdvancedRefinery> {

    public ContainerAdvancedRefinery(EntityPlayer player, TileEntityAdvancedRefinery tileEntity) {
        super(player, tileEntity);

        this.bindPlayerInventory(player.field_71071_by, 20, 114, 172);

        this.addSpecialSlot(new SlotOilCan(tileEntity, 0, 44, 57));
        // Both can slots share the same height and sit at either side of the area, x 44 and x 140.
        this.addSpecialSlot(new SlotEmptyCan(tileEntity, 1, 140, 57));

        // The upgrade slot uses tile index 2, directly after the two can slots.
        this.addSpecialSlot(new SlotMechanismUpgrade(tileEntity, 2, 211, 20));
    }

    @Override
    public void func_75142_b() {
        // Standard slot syncing runs before the tank data is sent.
        super.func_75142_b();
        if (!this.field_75149_d.isEmpty()) {
            // The tank manager gets this container and the listener list, and it is skipped
            // entirely when the list is empty.
            this.tileEntity.getTankManager().updateGuiData(this, this.field_75149_d);
        }
    }
}
