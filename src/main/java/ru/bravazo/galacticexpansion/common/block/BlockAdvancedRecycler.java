/*
 * Defines the recycler block as a rotating machine whose tile, container and GUI types are fixed
 * by the generic parameters. Facing, icons and GUI opening are inherited from the base class.
 */
package ru.bravazo.galacticexpansion.common.block;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedRecycler;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedRecycler;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRecycler;

public class BlockAdvancedRecycler extends
    BlockBaseModsHasTileRotating<TileEntityAdvancedRecycler, ContainerAdvancedRecycler, GuiAdvancedRecycler> {
    public BlockAdvancedRecycler() {
        // Forwards the registry name and the recycler tile entity class to the base.
        super("advanced_recycler", TileEntityAdvancedRecycler.class);
    }

    @Override
    public ContainerAdvancedRecycler constructContainer(EntityPlayer player, TileEntityAdvancedRecycler tileEntity) {
        // Creates the recycler container, which also syncs tank data to listeners.
        return new ContainerAdvancedRecycler(player, tileEntity);
    }

    @Override
    public GuiAdvancedRecycler constructGui(ContainerAdvancedRecycler container) {
        // Builds the recycler screen around the given container.
        return new GuiAdvancedRecycler(container);
    }
}
