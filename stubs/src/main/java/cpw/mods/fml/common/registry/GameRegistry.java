// Stand-in for FML 1.7.10's GameRegistry: registers blocks with their item forms, items and tile
// entities under the id of the mod being loaded.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final Map<String, Block> blocks = new HashMap<>();
    private static final Map<String, Item> items = new HashMap<>();

    public static Block registerBlock(Block block, String name) {
        ItemBlock itemBlock = new ItemBlock(block);
        Item.blockItems.put(block, itemBlock);
        registerItem(itemBlock, name);
        // A repeated name silently replaces the earlier entry here, where FML throws
        // IllegalArgumentException.
        blocks.put(Loader.instance().activeModId() + ":" + name, block);
        return block;
    }

    public static Item registerItem(Item item, String name) {
        Item.itemRegistry.add(item);
        items.put(Loader.instance().activeModId() + ":" + name, item);
        return item;
    }

    public static void registerTileEntity(Class<? extends TileEntity> tileClass, String id) {
        TileEntity.func_145826_a(tileClass, id);
    }

    public static Block findBlock(String modId, String name) {
        return blocks.get(modId + ":" + name);
    }

    public static Item findItem(String modId, String name) {
        return items.get(modId + ":" + name);
    }
}
