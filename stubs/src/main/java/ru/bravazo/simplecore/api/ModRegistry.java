// Stand-in for SimpleCore's ModRegistry: a mod's registration steps, and the calls that register
// blocks with their item forms and tile entities, items, network messages and event handlers.
package ru.bravazo.simplecore.api;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;
import ru.bravazo.simplecore.api.registry.IHasRegistrationName;
import ru.bravazo.ticglib.api.common.block.IBlockTileEntityWithGui;

public abstract class ModRegistry<M extends IMod> extends ModComponent<M> {

    public ModRegistry(M mod) {
        super(mod);
    }

    public abstract void registerBlocks(boolean side);

    public abstract void registerItems(boolean side);

    public abstract void registerFluids(boolean side);

    public abstract void registerRecipes(boolean side);

    public abstract void registerNetworkMessages();

    public abstract void registerAlternativeRender(boolean side);

    /**
     * Registers the block under its registration name, with its item form and, for a block with a
     * GUI, its tile entity class under the same name.
     */
    public Block registerBlock(Block block, boolean side) {
        String name = ((IHasRegistrationName) block).getRegistrationName();
        GameRegistry.registerBlock(block, name);
        if (block instanceof IBlockTileEntityWithGui) {
            GameRegistry.registerTileEntity(((IBlockTileEntityWithGui<? extends TileEntity, ?, ?>) block).tileEntityClass(), getMod().getModId() + "." + name);
        }
        return block;
    }

    public Item registerItem(Item item, boolean side) {
        return GameRegistry.registerItem(item, ((IHasRegistrationName) item).getRegistrationName());
    }

    public <T extends AbstractMessage<T>> void registerMessage(Class<T> messageClass) {
        getMod().getNetworkManager().registerMessage(messageClass);
    }

    public void registerEventHandler(Object handler) {
        FMLCommonHandler.instance().bus().register(handler);
    }

    /**
     * The registry holds no commands of its own; a mod with commands overrides this.
     */
    public void registerCommands(FMLServerStartingEvent event) {
    }
}
