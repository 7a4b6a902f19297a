/*
 * Exercises the machine blocks through ModTestBase.place, so each block's placement hook runs as
 * if a player set it. Placement sets a facing from the player's yaw and gives that side the front
 * icon, and right-click opens each machine's container and GUI showing its translated name.
 * Sneaking on a client world opens nothing. The refinery GUI shows tooltips and empties its oil
 * tank from a button. A saved fabricator and refinery reload with their state.
 */
package ru.bravazo.galacticexpansion.common.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

import ru.bravazo.galacticexpansion.GalacticExpansionRegister;
import ru.bravazo.galacticexpansion.ModTestBase;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;
import ru.bravazo.galacticexpansion.client.gui.GuiAdvancedRefinery;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedRefinery;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedCircuitFabricator;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;
import ru.bravazo.ticglib.api.client.gui.BaseGuiContainer;
import ru.bravazo.ticglib.api.common.inventory.container.BaseContainer;
import ru.bravazo.ticglib.api.utils.helpers.StringUtils;

public class MachineBlockTest extends ModTestBase {
    private final Minecraft mc = Minecraft.func_71410_x();

    @Test
    public void placedMachineFacesThePlayerWithItsFrontIcon() {
        BlockAdvancedAssemblyMachine block = registry().getBlockAdvancedAssemblyMachine();
        // The icon register gives each icon a name that returns the string it was registered with,
        // so icon names can be compared below.
        block.func_149651_a(name -> () -> name);

        // A yaw of 0 gives metadata 2 and a yaw of 90 gives metadata 5; the second block is the
        // one whose icons are checked.
        player.field_70177_z = 0;
        place(block, 0, 64, 0);
        assertEquals(2, world.func_72805_g(0, 64, 0));
        player.field_70177_z = 90;
        place(block, 1, 64, 0);
        assertEquals(5, world.func_72805_g(1, 64, 0));

        // Only side 5, which equals the block's metadata, shows the machine's own icon; every
        // other side shows machine_side.
        for (int side = 0; side < 6; side++) {
            String icon = block.func_149673_e(world, 1, 64, 0, side).func_94215_i();
            assertEquals(side == 5 ? "galacticexpansion:advanced_assembly_machine" : "galacticexpansion:machine_side", icon);
        }
    }

    @Test
    public void rightClickOpensEachMachinesContainerAndGui() {
        GalacticExpansionRegister r = registry();
        BlockBaseModsHasTileRotating<?, ?, ?>[] blocks = {r.getBlockAdvancedAssemblyMachine(), r.getBlockAdvancedElectricCompressor(),
                r.getBlockAdvancedRecycler(), r.getBlockAdvancedRefinery(), r.getBlockAdvancedCircuitFabricator()};
        for (int i = 0; i < blocks.length; i++) {
            // The same five-character prefix drop as in the registry check, used to build the
            // translation key below.
            String name = blocks[i].func_149739_a().substring(5);
            place(blocks[i], i, 64, 0);
            // Cleared for each block so the title check sees only what this GUI drew.
            mc.field_71466_p.drawnStrings.clear();

            assertTrue(blocks[i].func_149727_a(world, i, 64, 0, player, 0, 0, 0, 0));
            // The opened container must point at the tile placed at this position, not at a new
            // one.
            assertSame(world.func_147438_o(i, 64, 0), ((BaseContainer<?>) player.field_71070_bA).getTileEntity());
            GuiScreen gui = mc.field_71462_r;
            assertSame(player.field_71070_bA.getClass(), ((BaseGuiContainer) gui).getContainer().getClass());
            gui.func_73863_a(0, 0, 0);
            String title = String.join(" ", mc.field_71466_p.drawnStrings);
            // The failure message carries the block name and everything drawn, to show which
            // machine failed.
            assertTrue(name + ": " + title, title.contains(StringUtils.translateToLocal("tile." + name + ".name")));
        }
    }

    @Test
    public void sneakingOnAClientWorldOpensNothing() {
        World client = new World(true);
        client.func_147465_d(0, 64, 0, registry().getBlockAdvancedRefinery(), 0, 3);
        // Sneaking on a client world must return false and leave both the open container and the
        // screen unset.
        player.func_70095_a(true);
        // Cleared first so the null check proves that the click opened no screen.
        mc.field_71462_r = null;

        assertFalse(registry().getBlockAdvancedRefinery().func_149727_a(client, 0, 64, 0, player, 0, 0, 0, 0));
        assertNull(player.field_71070_bA);
        assertNull(mc.field_71462_r);
    }

    @Test
    public void refineryGuiShowsTheOilTankAndItsButtonEmptiesIt() {
        TileEntityAdvancedRefinery tile = place(registry().getBlockAdvancedRefinery(), 0, 64, 0);
        tile.getResourceTank().fill(new FluidStack(GalacticraftCore.fluidOil, 3000), true);
        tile.getProductTank().fill(new FluidStack(GalacticraftCore.fluidFuel, 1000), true);
        registry().getBlockAdvancedRefinery().func_149727_a(world, 0, 64, 0, player, 0, 0, 0, 0);
        GuiAdvancedRefinery gui = (GuiAdvancedRefinery) mc.field_71462_r;
        // The GUI is a 235×196 panel centred on screen; on a 435×296 screen it starts at (100,50),
        // and the mouse positions below are offsets from that corner.
        int left = (gui.field_146294_l - 235) / 2;
        int top = (gui.field_146295_m - 196) / 2;

        // Hovering the oil tank shows its amount over a capacity of 100000 mB.
        gui.func_73863_a(left + 66, top + 40, 0);
        assertEquals("3000 / 100000 mB", gui.drawnTooltips.get(0).get(1));
        gui.func_73863_a(left + 176, top + 59, 0);
        // The energy tooltip groups thousands with a comma.
        assertEquals("Потребление: §e1,000 EU/t", gui.drawnTooltips.get(0).get(1));
        // With no ticks run the progress area shows no tooltip; once ticksExisted is 30 it shows
        // 25%.
        gui.func_73863_a(left + 90, top + 59, 0);
        assertTrue(gui.drawnTooltips.isEmpty());
        tile.ticksExisted = 30;
        gui.func_73863_a(left + 90, top + 59, 0);
        assertEquals("Прогресс: 25%", gui.drawnTooltips.get(0).get(0));

        // The click at this offset hits the button that drains only the oil tank; the fuel tank
        // keeps its 1000 mB and the container stays open.
        gui.func_73864_a(left + 47, top + 78, 0);
        assertTrue(player.field_71070_bA instanceof ContainerAdvancedRefinery);
        assertEquals(0, tile.getResourceTank().getFluidAmount());
        assertEquals(1000, tile.getProductTank().getFluidAmount());
    }

    @Test
    public void savedMachineLoadsIntoANewTile() {
        ItemStack input = new ItemStack(registry().getBlockAdvancedRecycler());
        // The fabricator runs compressor recipes; this one costs 40 EU per tick and takes 200
        // ticks.
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack(registry().getBlockAdvancedRefinery()), 40, 200, new ItemStack[]{input});
        TileEntityAdvancedCircuitFabricator tile = place(registry().getBlockAdvancedCircuitFabricator(), 0, 64, 0);
        tile.func_70299_a(0, new ItemStack(registry().getBlockAdvancedRecycler(), 3, 0));
        // Slot 5 holds the upgrade; damage 1 gives a speed upgrade of 2, which multiplies the
        // per-tick cost by 1.55, so 40 × 1.55 = 62 EU per tick and 3 ticks use 186 EU.
        tile.func_70299_a(5, new ItemStack(registry().getItemMechanismUpgrade(), 1, 1));
        tile.receiveEnergy(10_000);
        tick(3);

        NBTTagCompound nbt = new NBTTagCompound();
        tile.func_145841_b(nbt);
        // A new tile built from the saved tag must hold the same stacks, energy, tick count,
        // upgrade and progress.
        TileEntityAdvancedCircuitFabricator loaded = (TileEntityAdvancedCircuitFabricator) TileEntity.func_145827_c(nbt);

        assertEquals(3, loaded.func_70301_a(0).field_77994_a);
        assertEquals(10_000 - 3 * 62, loaded.getEnergyStored(), 0);
        assertEquals(3, loaded.getTicksExisted());
        assertEquals(2, loaded.getSpeedUpgrade());
        assertEquals(3 * 62, loaded.getEnergyAccumulateProgress(), 0);
        assertEquals(62, loaded.getEnergyRequired(), 0);
        // 90 ticks per recipe with this upgrade, against the 200 the recipe takes with none.
        assertEquals(90, loaded.getRecipeTickRate());

        TileEntityAdvancedRefinery refinery = place(registry().getBlockAdvancedRefinery(), 1, 64, 0);
        refinery.getResourceTank().fill(new FluidStack(GalacticraftCore.fluidOil, 3000), true);
        nbt = new NBTTagCompound();
        refinery.func_145841_b(nbt);
        // The refinery's oil amount must also survive the save.
        assertEquals(3000, ((TileEntityAdvancedRefinery) TileEntity.func_145827_c(nbt)).getResourceTank().getFluidAmount());
    }
}
