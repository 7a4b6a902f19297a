// Stand-in for ticglib's IBlockTileEntityWithGui: a block with a tile entity of type T that builds
// the container C and the screen G of its GUI.
package ru.bravazo.ticglib.api.common.block;

import net.minecraft.entity.player.EntityPlayer;

public interface IBlockTileEntityWithGui<T, C, G> {
    Class<? extends T> tileEntityClass();

    C constructContainer(EntityPlayer player, T tileEntity);

    G constructGui(C container);
}
