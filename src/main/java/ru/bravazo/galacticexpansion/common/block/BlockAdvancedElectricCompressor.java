/*
 * Defines the electric compressor block by binding the rotating machine base to the compressor's
 * tile entity, container and GUI. All world behaviour lives in the base class; this subclass
 * contributes only the registry name and the container and GUI factories that are used when the
 * GUI opens.
 */
package ru.bravazo.galacticexpansion.common.block;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedElectricCompressor;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedElectricCompressor;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedElectricCompressor;

public class BlockAdvancedElectricCompressor
extends BlockBaseModsHasTileRotating<TileEntityAdvancedElectricCompressor, ContainerAdvancedElectricCompressor, GuiAdvancedElectricCompressor> {

    public BlockAdvancedElectricCompressor() {
        // The registry name and tile entity class are forwarded unchanged to the base.
        super("advanced_electric_compressor", TileEntityAdvancedElectricCompressor.class);
    }

    @Override
    public ContainerAdvancedElectricCompressor constructContainer(EntityPlayer player, TileEntityAdvancedElectricCompressor tileEntity) {
        // Returns a new container over the compressor tile, which lays out nine input slots, two
        // result slots and one upgrade slot.
        return new ContainerAdvancedElectricCompressor(player, tileEntity);
    }


    @Override
    public GuiAdvancedElectricCompressor constructGui(ContainerAdvancedElectricCompressor container) {
        // The screen takes the container that constructContainer returned.
        return new GuiAdvancedElectricCompressor(container);
    }

}
