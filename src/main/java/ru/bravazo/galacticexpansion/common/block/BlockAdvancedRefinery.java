/*
 * Defines the refinery block by fixing the rotating machine base to the refinery tile entity,
 * container and GUI. Placement, rendering and interaction come from the base class.
 */
package ru.bravazo.galacticexpansion.common.block;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedRefinery;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedRefinery;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;

public class BlockAdvancedRefinery extends
    BlockBaseModsHasTileRotating<TileEntityAdvancedRefinery, ContainerAdvancedRefinery, GuiAdvancedRefinery> {
    public BlockAdvancedRefinery() {
        // Forwards the registry name and the refinery tile entity class to the base.
        super("advanced_refinery", TileEntityAdvancedRefinery.class);
    }

    @Override
    public ContainerAdvancedRefinery constructContainer(EntityPlayer player, TileEntityAdvancedRefinery tileEntity) {
        // Creates the refinery container, with its can slots and tank syncing.
        return new ContainerAdvancedRefinery(player, tileEntity);
    }

    @Override
    public GuiAdvancedRefinery constructGui(ContainerAdvancedRefinery container) {
        // Builds the refinery screen around the given container.
        return new GuiAdvancedRefinery(container);
    }
}
