/*
 * Checks how the refinery and recycler move fluid. Oil goes from a canister into the refinery's
 * tank, and fuel goes into an empty can and then into a neighbouring fluid handler. The recycler
 * uses one input per cycle with its item and fluid products, and its oil is pushed into an
 * adjacent refinery. A last test checks which items the refinery's can slots accept. Machines are
 * placed along x at height 64 so that blocks at x=0 and x=1 touch, and the processing tests charge
 * them with 1,000,000 energy before ticking.
 */
package ru.bravazo.galacticexpansion.common.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.registry.GameRegistry;

import galaxyspace.systems.SolarSystem.planets.overworld.recipe.RecyclerRecipes;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;
import micdoodle8.mods.galacticraft.core.items.GCItems;

import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import org.junit.Test;

import ru.bravazo.galacticexpansion.ModTestBase;

public class FluidMachinesTest extends ModTestBase {
    /**
     * Damage 1 is a filled canister, while GCItems.EMPTY is the damage of an empty one.
     */
    private static final ItemStack FULL_OIL = new ItemStack(GCItems.oilCanister, 1, 1);
    private static final ItemStack FULL_FUEL = new ItemStack(GCItems.fuelCanister, 1, 1);
    private static final ItemStack EMPTY_FUEL = new ItemStack(GCItems.fuelCanister, 1, GCItems.EMPTY);

    /**
     * A neighbour that takes any fluid, as another mod's tank or pipe does.
     */
    private static class FluidSink extends TileEntity implements IFluidHandler {
        /**
         * Accepts up to 10,000 mB of any fluid but can never be drained, so its amount counts
         * exactly what the refinery pushed into it.
         */
        final FluidTank tank = new FluidTank(10_000);

        public int fill(ForgeDirection from, FluidStack resource, boolean doFill) { return tank.fill(resource, doFill); }
        public FluidStack drain(ForgeDirection from, FluidStack resource, boolean doDrain) { return null; }
        public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) { return null; }
        public boolean canFill(ForgeDirection from, Fluid fluid) { return true; }
        public boolean canDrain(ForgeDirection from, Fluid fluid) { return false; }
        public FluidTankInfo[] getTankInfo(ForgeDirection from) { return null; }
    }

    @Test
    public void refineryTurnsCanisterOilIntoFuelForCanAndNeighbour() {
        TileEntityAdvancedRefinery refinery = place(registry().getBlockAdvancedRefinery(), 0, 64, 0);
        FluidSink neighbour = new FluidSink();
        // Set at x=1, beside the refinery at x=0.
        world.func_147455_a(1, 64, 0, neighbour);
        refinery.receiveEnergy(1_000_000);
        refinery.func_70299_a(0, FULL_OIL.func_77946_l());
        refinery.func_70299_a(1, EMPTY_FUEL.func_77946_l());
        // One tick short of a cycle: the canister has already been poured in as 1000 mB of oil,
        // but no fuel exists yet and the can is still empty.
        tick(refinery.getTickRate() - 1);
        assertEquals(1000, refinery.getResourceTank().getFluidAmount());
        assertTrue(ItemStack.func_77989_b(new ItemStack(GCItems.oilCanister, 1, GCItems.EMPTY), refinery.func_70301_a(0)));
        assertTrue(ItemStack.func_77989_b(EMPTY_FUEL, refinery.func_70301_a(1)));

        // The last tick of the cycle turns all 1000 mB into fuel and fills the can.
        tick(1);
        assertEquals(0, refinery.getResourceTank().getFluidAmount());
        assertTrue(ItemStack.func_77989_b(FULL_FUEL, refinery.func_70301_a(1)));

        // With the can full, the next cycle's fuel goes to the neighbour.
        refinery.func_70299_a(0, FULL_OIL.func_77946_l());
        // The product tank ends at 0, so all 1000 mB left for the neighbour within the same cycle.
        tick(refinery.getTickRate());
        assertEquals(1000, neighbour.tank.getFluidAmount());
        assertEquals(0, refinery.getProductTank().getFluidAmount());
        // Fuel offered from outside is refused: fill returns 0.
        assertEquals(0, refinery.fill(ForgeDirection.UP, new FluidStack(GalacticraftCore.fluidFuel, 100), true));
    }

    @Test
    public void recyclerTakesOneInputPerCycleAndFillsContainer() {
        Item scrap = GameRegistry.registerItem(new Item(), "scrap"), ingot = new Item(), cell = new Item();
        Fluid metal = new Fluid("molten_metal");
        // One scrap gives one ingot and 500 mB of the new fluid.
        RecyclerRecipes.recycling().addNewRecipe(new ItemStack(scrap), new ItemStack(ingot), new FluidStack(metal, 500));
        // A cell with damage 1 holds 500 mB of that fluid, and an undamaged cell is its empty
        // form.
        FluidContainerRegistry.registerFluidContainer(new FluidStack(metal, 500), new ItemStack(cell, 1, 1), new ItemStack(cell));
        TileEntityAdvancedRecycler recycler = place(registry().getBlockAdvancedRecycler(), 0, 64, 0);
        recycler.receiveEnergy(1_000_000);
        recycler.func_70299_a(0, new ItemStack(scrap, 2, 0));
        // One cycle uses one of the two scraps, putting one ingot in slot 2 and 500 mB in the
        // tank.
        tick(recycler.getTickRate());
        assertEquals(1, recycler.func_70301_a(0).field_77994_a);
        assertTrue(ItemStack.func_77989_b(new ItemStack(ingot), recycler.func_70301_a(2)));
        assertEquals(500, recycler.getProductTank().getFluidAmount());
        // Energy is spent on every tick of the cycle: 1,000,000 minus the tick rate times the
        // per-tick amount.
        assertEquals(1_000_000 - recycler.getTickRate() * recycler.getConsumeEnergyAmount(), recycler.getEnergyStored(), 0);
        NBTTagCompound nbt = new NBTTagCompound();
        recycler.func_145841_b(nbt);
        // The recipe in progress survives a save and reload.
        assertNotNull(((TileEntityAdvancedRecycler) TileEntity.func_145827_c(nbt)).getCurrentRecipe());

        recycler.func_70299_a(3, new ItemStack(cell));
        // On the next tick an empty cell in slot 3 takes the 500 mB and becomes the full cell.
        tick(1);
        assertTrue(ItemStack.func_77989_b(new ItemStack(cell, 1, 1), recycler.func_70301_a(3)));
        assertEquals(0, recycler.getProductTank().getFluidAmount());
    }

    @Test
    public void recyclerOilGoesToTheRefineryWhoseFuelItRefuses() {
        Item scrap = new Item(), dust = new Item();
        // Here the recycler's fluid is oil, which the refinery beside it takes as input.
        RecyclerRecipes.recycling().addNewRecipe(new ItemStack(scrap), new ItemStack(dust), new FluidStack(GalacticraftCore.fluidOil, 500));
        TileEntityAdvancedRecycler recycler = place(registry().getBlockAdvancedRecycler(), 0, 64, 0);
        TileEntityAdvancedRefinery refinery = place(registry().getBlockAdvancedRefinery(), 1, 64, 0);
        recycler.receiveEnergy(1_000_000);
        refinery.receiveEnergy(1_000_000);
        recycler.func_70299_a(0, new ItemStack(scrap, 4, 0));
        // Four cycles for the four scraps.
        tick(4 * recycler.getTickRate());
        assertEquals(4, recycler.func_70301_a(2).field_77994_a);
        assertEquals(0, recycler.getProductTank().getFluidAmount());
        // The sum is checked because the refinery may already have turned part of the oil into
        // fuel; all 2000 mB must have left the recycler.
        assertEquals(2000, refinery.getResourceTank().getFluidAmount() + refinery.getProductTank().getFluidAmount());
    }

    @Test
    public void canSlotsTakeOnlyTheirContainers() {
        place(registry().getBlockAdvancedRefinery(), 0, 64, 0);
        // Opens the refinery's container on the server world so its slots can be checked.
        registry().getBlockAdvancedRefinery().func_149727_a(world, 0, 64, 0, player, 0, 0, 0, 0);
        // After the 36 player slots: the oil can slot, then the empty can slot.
        Slot oilSlot = player.field_71070_bA.field_75151_b.get(36), emptyCanSlot = player.field_71070_bA.field_75151_b.get(37);
        // The oil slot takes only a filled oil canister.
        assertTrue(oilSlot.func_75214_a(FULL_OIL));
        assertFalse(oilSlot.func_75214_a(new ItemStack(GCItems.oilCanister, 1, GCItems.EMPTY)));
        // The other slot takes only an empty fuel canister, not a full one and not an empty oil
        // canister.
        assertTrue(emptyCanSlot.func_75214_a(EMPTY_FUEL));
        assertFalse(emptyCanSlot.func_75214_a(FULL_FUEL));
        assertFalse(emptyCanSlot.func_75214_a(new ItemStack(GCItems.oilCanister, 1, GCItems.EMPTY)));
    }
}
