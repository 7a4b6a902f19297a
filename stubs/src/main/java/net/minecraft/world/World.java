// Stand-in for Minecraft 1.7.10's World: holds blocks, their metadata and tile entities by
// position, and ticks the tile entities. A client world has isRemote set.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<TileEntity> field_147482_g = new ArrayList<>();
    private final Map<ChunkCoordinates, Block> blocks = new HashMap<>();
    private final Map<ChunkCoordinates, Integer> metadata = new HashMap<>();
    private final Map<ChunkCoordinates, TileEntity> tileEntities = new HashMap<>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    @Override
    public Block func_147439_a(int x, int y, int z) {
        return blocks.get(new ChunkCoordinates(x, y, z));
    }

    /**
     * Places the block with its metadata, replacing any tile entity there with the block's own.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
        blocks.put(pos, block);
        metadata.put(pos, meta);
        field_147482_g.remove(tileEntities.remove(pos));
        if (block != null && block.hasTileEntity(meta)) {
            func_147455_a(x, y, z, block.createTileEntity(this, meta));
        }
        // Always true here; Minecraft returns false for y outside 0 to 255.
        return true;
    }

    @Override
    public int func_72805_g(int x, int y, int z) {
        return metadata.getOrDefault(new ChunkCoordinates(x, y, z), 0);
    }

    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
        if (!blocks.containsKey(pos)) return false;
        // Keeps the full int; Minecraft keeps the low four bits, so 17 reads back as 1.
        metadata.put(pos, meta);
        return true;
    }

    @Override
    public TileEntity func_147438_o(int x, int y, int z) {
        return tileEntities.get(new ChunkCoordinates(x, y, z));
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        field_147482_g.remove(tileEntities.put(new ChunkCoordinates(x, y, z), tile));
        field_147482_g.add(tile);
    }

    /**
     * One game tick of the tile entities.
     */
    public void func_72939_s() {
        for (TileEntity tile : new ArrayList<>(field_147482_g)) {
            // Ticks every listed tile; Minecraft skips invalid ones.
            tile.func_145845_h();
        }
    }
}
