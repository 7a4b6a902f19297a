/*
 * Creates and keeps the mod's five machine blocks and one upgrade item, and lists the network
 * message classes, by filling in the phase hooks of the ModRegistry base. The main mod class calls
 * these hooks during init. After that, the getters hand out the stored instances to code such as
 * the creative tab. The fluid, recipe and alternative-render hooks have empty bodies.
 */
package ru.bravazo.galacticexpansion;

import ru.bravazo.galacticexpansion.common.block.BlockAdvancedAssemblyMachine;
import ru.bravazo.galacticexpansion.common.block.BlockAdvancedCircuitFabricator;
import ru.bravazo.galacticexpansion.common.block.BlockAdvancedElectricCompressor;
import ru.bravazo.galacticexpansion.common.block.BlockAdvancedRecycler;
import ru.bravazo.galacticexpansion.common.block.BlockAdvancedRefinery;
import ru.bravazo.galacticexpansion.common.item.ItemMechanismUpgrade;
import ru.bravazo.galacticexpansion.manager.network.MessageConfigSync;
import ru.bravazo.galacticexpansion.manager.network.MessageRemoveLiquidInTank;
import ru.bravazo.simplecore.api.ModRegistry;

public class GalacticExpansionRegister extends ModRegistry<GalacticExpansion> {
    //Blocks
    private BlockAdvancedAssemblyMachine blockAdvancedAssemblyMachine;
    private BlockAdvancedElectricCompressor blockAdvancedElectricCompressor;
    private BlockAdvancedRefinery blockAdvancedRefinery;
    private BlockAdvancedRecycler blockAdvancedRecycler;
    private BlockAdvancedCircuitFabricator blockAdvancedCircuitFabricator;

    //Item
    private ItemMechanismUpgrade itemMechanismUpgrade;

    /**
     * Hands the owning mod object up to ModRegistry, typed by the generic parameter.
     */
    public GalacticExpansionRegister(GalacticExpansion modInstance) {
        super(modInstance);
    }

    @Override
    public void registerBlocks(boolean side) {
        // Each new block goes through registerBlock with the client-side flag, and the result is
        // cast back to its concrete type and stored. Until this runs, the fields and their getters
        // are null.
        blockAdvancedAssemblyMachine = (BlockAdvancedAssemblyMachine) registerBlock(new BlockAdvancedAssemblyMachine(), side);
        blockAdvancedElectricCompressor = (BlockAdvancedElectricCompressor) registerBlock(new BlockAdvancedElectricCompressor(), side);
        blockAdvancedRefinery = (BlockAdvancedRefinery) registerBlock(new BlockAdvancedRefinery(), side);
        blockAdvancedRecycler = (BlockAdvancedRecycler) registerBlock(new BlockAdvancedRecycler(), side);
        blockAdvancedCircuitFabricator = (BlockAdvancedCircuitFabricator) registerBlock(new BlockAdvancedCircuitFabricator(), side);
    }

    @Override
    public void registerItems(boolean side) {
        // Same pattern as the blocks. The creative tab's last entry reads this field.
        itemMechanismUpgrade = (ItemMechanismUpgrade) registerItem(new ItemMechanismUpgrade(), side);
    }

    @Override
    public void registerFluids(boolean side) {

    }

    @Override
    public void registerRecipes(boolean side) {

    }

    @Override
    public void registerNetworkMessages() {
        // Called from init after blocks, items and recipes. Each message is passed to the base
        // registry as a class object, not an instance.
        registerMessage(MessageRemoveLiquidInTank.class);
        registerMessage(MessageConfigSync.class);
    }

    @Override
    public void registerAlternativeRender(boolean side) {

    }

    public BlockAdvancedAssemblyMachine getBlockAdvancedAssemblyMachine() {
        return blockAdvancedAssemblyMachine;
    }

    public BlockAdvancedElectricCompressor getBlockAdvancedElectricCompressor() {
        return blockAdvancedElectricCompressor;
    }

    public BlockAdvancedRefinery getBlockAdvancedRefinery() {
        return blockAdvancedRefinery;
    }

    public BlockAdvancedRecycler getBlockAdvancedRecycler() {
        return blockAdvancedRecycler;
    }

    public BlockAdvancedCircuitFabricator getBlockAdvancedCircuitFabricator() {
        return blockAdvancedCircuitFabricator;
    }

    public ItemMechanismUpgrade getItemMechanismUpgrade() {
        return itemMechanismUpgrade;
    }
}
