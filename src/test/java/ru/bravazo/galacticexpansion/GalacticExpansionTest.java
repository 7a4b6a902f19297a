/*
 * Checks what starting the mod sets up: five machine blocks with item forms, five tile entity
 * classes, the upgrade item, two network messages each bound to one side, and the config-sync
 * listener. It also checks that the environment flags for NEI and MineTweaker follow the mod list
 * the launcher was given. A third test checks that the creative tab lists the machines in tabOrder
 * followed by three upgrade variants. tabOrder fixes the block order that both the registration
 * test and the tab test rely on.
 */
package ru.bravazo.galacticexpansion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.launcher.FMLLauncher;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.junit.Test;

import ru.bravazo.galacticexpansion.common.event.EventConfigSync;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedAssemblerMachine;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedCircuitFabricator;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedElectricCompressor;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRecycler;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;
import ru.bravazo.galacticexpansion.manager.network.MessageConfigSync;
import ru.bravazo.galacticexpansion.manager.network.MessageRemoveLiquidInTank;

public class GalacticExpansionTest extends ModTestBase {

    /**
     * The order here is the order the creative tab is expected to list the blocks in.
     */
    private static Block[] tabOrder() {
        GalacticExpansionRegister r = registry();
        return new Block[]{r.getBlockAdvancedAssemblyMachine(), r.getBlockAdvancedElectricCompressor(),
                r.getBlockAdvancedRecycler(), r.getBlockAdvancedRefinery(), r.getBlockAdvancedCircuitFabricator()};
    }

    @Test
    public void startRegistersBlocksTilesItemMessagesAndLoginHandler() {
        for (Block block : tabOrder()) {
            // substring(5) drops a five-character prefix from the block's name so it matches the
            // name the block is registered under.
            assertSame(block, GameRegistry.findBlock("galacticexpansion", block.func_149739_a().substring(5)));
            assertTrue(Item.func_150898_a(block) instanceof ItemBlock);
        }
        for (Class<?> tile : Arrays.asList(TileEntityAdvancedAssemblerMachine.class, TileEntityAdvancedElectricCompressor.class,
                TileEntityAdvancedRecycler.class, TileEntityAdvancedRefinery.class, TileEntityAdvancedCircuitFabricator.class)) {
            // Each of the five tile classes must appear as a key in the tile entity class map.
            assertTrue(TileEntity.field_145853_j.containsKey(tile));
        }
        assertSame(registry().getItemMechanismUpgrade(), GameRegistry.findItem("galacticexpansion", "mechanism_upgrade"));
        // MessageRemoveLiquidInTank is registered for the server side and MessageConfigSync for
        // the client side.
        assertTrue(GalacticExpansion.getInstance().getNetworkManager().getChannel().isRegistered(MessageRemoveLiquidInTank.class, Side.SERVER));
        assertTrue(GalacticExpansion.getInstance().getNetworkManager().getChannel().isRegistered(MessageConfigSync.class, Side.CLIENT));
        assertTrue(FMLCommonHandler.instance().bus().getListeners().stream().anyMatch(l -> l instanceof EventConfigSync));
    }

    @Test
    public void environmentReportsTheOptionalModsTheLauncherLoads() throws Exception {
        GalacticExpansionEnvironment environment = GalacticExpansion.getInstance().getEnvironment();
        assertTrue(environment.isNeiLoaded() && environment.isMineTweakerLoaded());

        // Relaunches with three mods, neither NEI nor MineTweaker among them, and reads the
        // environment again from the new launch.
        FMLLauncher.launch(Arrays.asList("GalacticraftCore", "Forestry", "ticlib"), GalacticExpansion.class.getName());
        environment = GalacticExpansion.getInstance().getEnvironment();
        assertFalse(environment.isNeiLoaded() || environment.isMineTweakerLoaded());
    }

    @Test
    public void creativeTabListsTheMachinesThenTheThreeUpgrades() {
        List<ItemStack> list = new ArrayList<>();
        GalacticExpansion.getCreativeTab().func_78018_a(list);

        Block[] blocks = tabOrder();
        // Eight entries: the five machines, then three upgrade stacks.
        assertEquals(8, list.size());
        for (int i = 0; i < blocks.length; i++) {
            assertSame(Item.func_150898_a(blocks[i]), list.get(i).func_77973_b());
        }
        // The upgrades sit at indexes 5, 6 and 7 with damage 0, 1 and 2.
        for (int damage = 0; damage < 3; damage++) {
            assertSame(registry().getItemMechanismUpgrade(), list.get(5 + damage).func_77973_b());
            assertEquals(damage, list.get(5 + damage).func_77960_j());
        }
        // The tab's icon is the first block in tabOrder.
        assertSame(Item.func_150898_a(blocks[0]), GalacticExpansion.getCreativeTab().func_151244_d().func_77973_b());
    }
}
