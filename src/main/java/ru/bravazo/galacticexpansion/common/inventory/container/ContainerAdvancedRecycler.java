/*
 * Builds the recycler's container: two inputs, one result slot, an empty-can slot and an upgrade
 * slot on tile indices 0 to 4. It also extends the per-tick sync so the tile's tank state reaches
 * each open screen.
 */
package ru.bravazo.galacticexpansion.common.inventory.container;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotEmptyCan;
import ru.bravazo.galacticexpansion.common.inventory.container.slot.SlotMechanismUpgrade;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRecycler;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotRestrictive;
import ru.bravazo.ticglib.api.common.inventory.container.slot.SlotResult;

public class ContainerAdvancedRecycler
extends BaseContainer<TileEntityAdvancedRecycler> {

    public ContainerAdvancedRecycler(EntityPlayer player, TileEntityAdvancedRecycler tileEntity) {
        super(player, tileEntity);

        this.bindPlayerInventory(player.field_71071_by, 20, 114, 172);

        // Setting 2 slots recipe
        this.addSpecialSlot(new SlotRestrictive(tileEntity, 0, 58, 37));
        // The two inputs sit side by side at the same height, 18 units apart in x.
        this.addSpecialSlot(new SlotRestrictive(tileEntity, 1, 76, 37));

        // Setting result slot
        this.addSpecialSlot(new SlotResult(tileEntity, 2, 67, 77));

        // Setting out fluid empty can slot
        this.addSpecialSlot(new SlotEmptyCan(tileEntity, 3, 125, 49));

        // The upgrade slot takes tile index 4, after the can slot.
        this.addSpecialSlot(new SlotMechanismUpgrade(tileEntity, 4, 211, 20));
    }

    @Override
    public void func_75142_b() {
        // The base sync runs first, then the tank data is pushed.
        super.func_75142_b();
        // With no listeners there is no one to send tank data to, so the tank manager is not
        // called.
        if (!this.field_75149_d.isEmpty()) {
            this.tileEntity.getTankManager().updateGuiData(this, this.field_75149_d);
        }
    }
}
