package ru.bravazo.galacticexpansion.common.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import galaxyspace.systems.SolarSystem.planets.overworld.recipe.RecyclerRecipes;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;
import micdoodle8.mods.galacticraft.core.items.GCItems;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.Test;

import ru.bravazo.galacticexpansion.ModTestBase;

public class FluidMachinesTest extends ModTestBase {
    private static final ItemStack FULL_OIL = new ItemStack(GCItems.oilCanister, 1, 1);
    private static final ItemStack FULL_FUEL = new ItemStack(GCItems.fuelCanister, 1, 1);
    private static final ItemStack EMPTY_FUEL = new ItemStack(GCItems.fuelCanister, 1, GCItems.EMPTY);

    @Test
    public void refineryTurnsCanisterOilIntoFuelForCanAndNeighbour() {
        TileEntityAdvancedRefinery refinery = place(registry().getBlockAdvancedRefinery(), 0, 64, 0);
        TileEntityAdvancedRecycler neighbour = place(registry().getBlockAdvancedRecycler(), 1, 64, 0);
        refinery.receiveEnergy(1_000_000);
        refinery.func_70299_a(0, FULL_OIL.func_77946_l());
        refinery.func_70299_a(1, EMPTY_FUEL.func_77946_l());
        tick(refinery.getTickRate() - 1);
        assertEquals(1000, refinery.getResourceTank().getFluidAmount());
        assertTrue(ItemStack.func_77989_b(new ItemStack(GCItems.oilCanister, 1, GCItems.EMPTY), refinery.func_70301_a(0)));
        assertTrue(ItemStack.func_77989_b(EMPTY_FUEL, refinery.func_70301_a(1)));

        tick(1);
        assertEquals(0, refinery.getResourceTank().getFluidAmount());
        assertTrue(ItemStack.func_77989_b(FULL_FUEL, refinery.func_70301_a(1)));

        // With the can full, the next cycle's fuel goes to the neighbour.
        refinery.func_70299_a(0, FULL_OIL.func_77946_l());
        tick(refinery.getTickRate());
        assertEquals(1000, neighbour.getProductTank().getFluidAmount());
        assertEquals(0, refinery.getProductTank().getFluidAmount());
        assertEquals(0, refinery.fill(ForgeDirection.UP, new FluidStack(GalacticraftCore.fluidFuel, 100), true));
    }

    @Test
    public void recyclerTakesOneInputPerCycleAndFillsContainer() {
        Item scrap = new Item(), ingot = new Item(), cell = new Item();
        Fluid metal = new Fluid("molten_metal");
        RecyclerRecipes.recycling().addNewRecipe(new ItemStack(scrap), new ItemStack(ingot), new FluidStack(metal, 500));
        FluidContainerRegistry.registerFluidContainer(new FluidStack(metal, 500), new ItemStack(cell, 1, 1), new ItemStack(cell));
        TileEntityAdvancedRecycler recycler = place(registry().getBlockAdvancedRecycler(), 0, 64, 0);
        recycler.receiveEnergy(1_000_000);
        recycler.func_70299_a(0, new ItemStack(scrap, 2, 0));
        tick(recycler.getTickRate());
        assertEquals(1, recycler.func_70301_a(0).field_77994_a);
        assertTrue(ItemStack.func_77989_b(new ItemStack(ingot), recycler.func_70301_a(2)));
        assertEquals(500, recycler.getProductTank().getFluidAmount());
        assertEquals(1_000_000 - recycler.getTickRate() * recycler.getConsumeEnergyAmount(), recycler.getEnergyStored(), 0);

        recycler.func_70299_a(3, new ItemStack(cell));
        tick(1);
        assertTrue(ItemStack.func_77989_b(new ItemStack(cell, 1, 1), recycler.func_70301_a(3)));
        assertEquals(0, recycler.getProductTank().getFluidAmount());
    }

    @Test
    public void canSlotsTakeOnlyTheirContainers() {
        place(registry().getBlockAdvancedRefinery(), 0, 64, 0);
        registry().getBlockAdvancedRefinery().func_149727_a(world, 0, 64, 0, player, 0, 0, 0, 0);
        // After the 36 player slots: the oil can slot, then the empty can slot.
        Slot oilSlot = player.field_71070_bA.field_75151_b.get(36), emptyCanSlot = player.field_71070_bA.field_75151_b.get(37);
        assertTrue(oilSlot.func_75214_a(FULL_OIL));
        assertFalse(oilSlot.func_75214_a(new ItemStack(GCItems.oilCanister, 1, GCItems.EMPTY)));
        assertTrue(emptyCanSlot.func_75214_a(EMPTY_FUEL));
        assertFalse(emptyCanSlot.func_75214_a(FULL_FUEL));
        assertFalse(emptyCanSlot.func_75214_a(new ItemStack(GCItems.oilCanister, 1, GCItems.EMPTY)));
    }
}
