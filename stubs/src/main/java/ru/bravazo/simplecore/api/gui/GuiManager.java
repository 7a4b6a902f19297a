// Stand-in for SimpleCore's GuiManager: the mod's GUI handler, which builds the container and the
// screen of the block at the position through the block itself.
package ru.bravazo.simplecore.api.gui;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import ru.bravazo.ticglib.api.common.block.IBlockTileEntityWithGui;

public class GuiManager implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        IBlockTileEntityWithGui<TileEntity, Object, ?> block = blockAt(world, x, y, z);
        TileEntity tile = world.func_147438_o(x, y, z);
        return block == null || tile == null ? null : block.constructContainer(player, tile);
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        IBlockTileEntityWithGui<TileEntity, Object, ?> block = blockAt(world, x, y, z);
        Object container = getServerGuiElement(id, player, world, x, y, z);
        return container == null ? null : block.constructGui(container);
    }

    @SuppressWarnings("unchecked")
    private IBlockTileEntityWithGui<TileEntity, Object, ?> blockAt(World world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        return block instanceof IBlockTileEntityWithGui ? (IBlockTileEntityWithGui<TileEntity, Object, ?>) block : null;
    }
}
