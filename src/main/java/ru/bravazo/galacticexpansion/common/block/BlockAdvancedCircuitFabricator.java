/*
 * Defines the circuit fabricator block as a thin binding of the rotating machine base to its own
 * tile entity, container and GUI classes. Placement facing, textures and GUI opening all come from
 * the base, so this class only names the block and supplies the factories.
 */
package ru.bravazo.galacticexpansion.common.block;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedCircuitFabricator;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedCircuitFabricator;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedCircuitFabricator;

public class BlockAdvancedCircuitFabricator extends
    BlockBaseModsHasTileRotating<TileEntityAdvancedCircuitFabricator, ContainerAdvancedCircuitFabricator, GuiAdvancedCircuitFabricator> {
    public BlockAdvancedCircuitFabricator() {
        // The tile entity class passed here is what the base stores and returns from both of its
        // class accessors.
        super("advanced_circuit_fabricator", TileEntityAdvancedCircuitFabricator.class);
    }

    @Override
    public ContainerAdvancedCircuitFabricator constructContainer(EntityPlayer player, TileEntityAdvancedCircuitFabricator tileEntity) {
        // Creates the fabricator container, whose slot layout defines the tile slots 0 to 5.
        return new ContainerAdvancedCircuitFabricator(player, tileEntity);
    }

    @Override
    public GuiAdvancedCircuitFabricator constructGui(ContainerAdvancedCircuitFabricator container) {
        // Builds the screen on top of a container produced by constructContainer.
        return new GuiAdvancedCircuitFabricator(container);
    }
}
