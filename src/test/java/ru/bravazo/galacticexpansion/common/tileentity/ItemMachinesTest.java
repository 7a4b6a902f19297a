/*
 * Tests the item machines' cycle rules, with energy drawn on each tick of a cycle. A recipe
 * finishes only after the machine's full tick rate, and the machine waits when it has no energy or
 * no room in the output slot. Outputs may fill two slots. A speed upgrade shortens the
 * fabricator's cycle and raises the energy cost. A changed input restarts progress, while saved
 * progress carries over after a reload. Before each test an assembler is placed at the origin with
 * a circuit recipe and its inputs spread over three slots.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import org.junit.Before;
import org.junit.Test;

import ru.bravazo.galacticexpansion.ModTestBase;
import ru.bravazo.galacticexpansion.api.GalacticExpansionAPI;

public class ItemMachinesTest extends ModTestBase {
    /**
     * Registered once when the class loads, so every test shares the same three items.
     */
    private static final Item PLATE = GameRegistry.registerItem(new Item().func_77655_b("plate"), "plate");
    private static final Item WIRE = GameRegistry.registerItem(new Item().func_77655_b("wire"), "wire");
    private static final Item CIRCUIT = GameRegistry.registerItem(new Item().func_77655_b("circuit"), "circuit");

    private TileEntityAdvancedAssemblerMachine assembler;

    @Before
    public void placeAssemblerWithARecipe() {
        // 500 is spent per tick of the cycle; the recipe needs two plates and one wire.
        GalacticExpansionAPI.registerAssemblerMachine(new ItemStack(CIRCUIT), 500, new ItemStack[]{new ItemStack(PLATE, 2, 0), new ItemStack(WIRE)});
        assembler = place(registry().getBlockAdvancedAssemblyMachine(), 0, 64, 0);
        // The two plates come from separate slots, 0 and 4, so the machine must count inputs
        // across its grid.
        assembler.func_70299_a(0, new ItemStack(PLATE));
        assembler.func_70299_a(4, new ItemStack(PLATE));
        assembler.func_70299_a(8, new ItemStack(WIRE));
    }

    @Test
    public void assemblerCraftsAfterItsTickRateWithEnergy() {
        assembler.receiveEnergy(1_000_000);
        // One tick short, slot 9, the output, is still empty.
        tick(assembler.getTickRate() - 1);
        assertNull(assembler.func_70301_a(9));

        tick(1);
        assertSame(CIRCUIT, assembler.func_70301_a(9).func_77973_b());
        for (int slot = 0; slot < 9; slot++) assertNull(assembler.func_70301_a(slot));
        // Energy falls by 500 for each tick of the cycle.
        assertEquals(1_000_000 - 500 * assembler.getTickRate(), assembler.getEnergyStored(), 0);
    }

    @Test
    public void assemblerWaitsWithoutEnergyOrOutputRoom() {
        // With no energy nothing runs and the tick count stays at 0.
        tick(assembler.getTickRate());
        assertNull(assembler.func_70301_a(9));
        assertEquals(0, assembler.getTicksExisted());

        assembler.receiveEnergy(1_000_000);
        // A different item already in the output slot blocks the recipe, so the inputs are kept.
        assembler.func_70299_a(9, new ItemStack(WIRE));
        tick(assembler.getTickRate());
        assertSame(WIRE, assembler.func_70301_a(9).func_77973_b());
        assertNotNull(assembler.func_70301_a(8));
    }

    @Test
    public void compressorFillsBothOutputSlots() {
        // Two outputs, one circuit and two plates, from one wire at 100 per tick.
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack[]{new ItemStack(CIRCUIT), new ItemStack(PLATE, 2, 0)}, 100, new ItemStack[]{new ItemStack(WIRE)});
        TileEntityAdvancedElectricCompressor compressor = place(registry().getBlockAdvancedElectricCompressor(), 1, 64, 0);
        compressor.func_70299_a(3, new ItemStack(WIRE));
        compressor.receiveEnergy(1_000_000);
        tick(compressor.getTickRate());

        // The outputs go to slots 9 and 10, and the input in slot 3 is used up.
        assertSame(CIRCUIT, compressor.func_70301_a(9).func_77973_b());
        assertEquals(2, compressor.func_70301_a(10).field_77994_a);
        assertNull(compressor.func_70301_a(3));
    }

    @Test
    public void fabricatorTakesItsRecipeTicksLessTheSpeedUpgrade() {
        // 50 per tick over 200 ticks.
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack(CIRCUIT), 50, 200, new ItemStack[]{new ItemStack(WIRE)});
        TileEntityAdvancedCircuitFabricator fabricator = place(registry().getBlockAdvancedCircuitFabricator(), 1, 64, 0);
        fabricator.func_70299_a(2, new ItemStack(WIRE, 2, 0));
        fabricator.receiveEnergy(1_000_000);
        // Two wires allow two cycles, and the first needs all 200 ticks.
        tick(199);
        assertNull(fabricator.func_70301_a(4));
        tick(1);
        assertEquals(1, fabricator.func_70301_a(4).field_77994_a);

        // An upgrade with damage 0 cuts the next cycle to 150 ticks.
        fabricator.func_70299_a(5, new ItemStack(registry().getItemMechanismUpgrade(), 1, 0));
        tick(149);
        assertEquals(1, fabricator.func_70301_a(4).field_77994_a);
        tick(1);
        assertEquals(2, fabricator.func_70301_a(4).field_77994_a);
    }

    @Test
    public void anotherRecipeStartsItsCycleFromZero() {
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack(CIRCUIT), 50, 200, new ItemStack[]{new ItemStack(WIRE)});
        GalacticExpansionAPI.registerElectricCompressor(new ItemStack(PLATE), 50, 60, new ItemStack[]{new ItemStack(CIRCUIT)});
        TileEntityAdvancedCircuitFabricator fabricator = place(registry().getBlockAdvancedCircuitFabricator(), 1, 64, 0);
        fabricator.func_70299_a(0, new ItemStack(WIRE));
        fabricator.receiveEnergy(1_000_000);
        // 100 ticks into the 200-tick wire recipe, the input becomes a circuit.
        tick(100);
        fabricator.func_70299_a(0, new ItemStack(CIRCUIT));
        // The circuit recipe still needs its full 60 ticks, so the earlier 100 ticks of progress
        // did not carry over.
        tick(59);
        assertNull(fabricator.func_70301_a(4));
        tick(1);
        assertSame(PLATE, fabricator.func_70301_a(4).func_77973_b());
    }

    @Test
    public void speedUpgradeLevelOneRaisesTheEnergyRequired() {
        // Damage 1 in slot 10 gives a speed upgrade of 2; one tick lets the machine read it.
        assembler.func_70299_a(10, new ItemStack(registry().getItemMechanismUpgrade(), 1, 1));
        tick(1);
        assertEquals(2, assembler.getSpeedUpgrade());
        // 500 × 1.55 = 775 per tick.
        assertEquals(500 * 1.55, assembler.getEnergyRequired(), 0);
    }

    @Test
    public void reloadedAssemblerFindsItsRecipeAndFinishes() {
        assembler.receiveEnergy(1_000_000);
        // 60 ticks of progress are saved.
        tick(60);
        NBTTagCompound nbt = new NBTTagCompound();
        assembler.func_145841_b(nbt);

        TileEntityAdvancedAssemblerMachine loaded = (TileEntityAdvancedAssemblerMachine) TileEntity.func_145827_c(nbt);
        assertNotNull(loaded.getCurrentRecipe());
        // The loaded tile is put back at the same position so that ticking the world updates it.
        world.func_147455_a(0, 64, 0, loaded);
        // It finishes after only the remaining ticks, so the 60 saved ticks count toward the
        // cycle.
        tick(loaded.getTickRate() - 60);
        assertSame(CIRCUIT, loaded.func_70301_a(9).func_77973_b());
    }
}
