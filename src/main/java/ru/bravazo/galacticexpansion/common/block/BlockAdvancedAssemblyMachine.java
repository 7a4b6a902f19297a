/*
 * Defines the assembly-machine block by binding the shared rotating machine base to this machine's
 * tile entity, container and GUI types. The base class handles facing on placement, icons and
 * opening the GUI, while this class supplies the registry name and the two factories that the GUI
 * flow calls.
 */
package ru.bravazo.galacticexpansion.common.block;

import net.minecraft.entity.player.EntityPlayer;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedAssemblerMachine;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedAssemblyMachine;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedAssemblerMachine;

public class BlockAdvancedAssemblyMachine
extends BlockBaseModsHasTileRotating<TileEntityAdvancedAssemblerMachine, ContainerAdvancedAssemblyMachine, GuiAdvancedAssemblerMachine> {

    public BlockAdvancedAssemblyMachine() {
        // The name and the tile entity class go to the base constructor, which stores the class
        // for its tile entity accessors.
        super("advanced_assembly_machine", TileEntityAdvancedAssemblerMachine.class);
        this.func_149647_a(GalacticExpansion.getCreativeTab());
    }

    @Override
    public ContainerAdvancedAssemblyMachine constructContainer(EntityPlayer player, TileEntityAdvancedAssemblerMachine tileEntity) {
        // Builds the container that links the player's inventory to this machine's tile entity.
        return new ContainerAdvancedAssemblyMachine(player, tileEntity);
    }

    @Override
    public GuiAdvancedAssemblerMachine constructGui(ContainerAdvancedAssemblyMachine container) {
        // Wraps a container that constructContainer has already built in this machine's screen.
        return new GuiAdvancedAssemblerMachine(container);
    }
}
