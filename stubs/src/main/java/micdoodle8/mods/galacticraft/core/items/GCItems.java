// Stand-in for Galacticraft's GCItems: the fuel and oil canisters, whose damage is the room left
// in them (1 full, EMPTY empty), registered as items and, in Forge's FluidContainerRegistry, as
// 1000 mB containers.
package micdoodle8.mods.galacticraft.core.items;

import cpw.mods.fml.common.registry.GameRegistry;

import micdoodle8.mods.galacticraft.core.GalacticraftCore;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidStack;

public class GCItems {
    public static final int EMPTY = 1001;
    public static Item fuelCanister = new Item();
    public static Item oilCanister = new Item();

    static {
        GameRegistry.registerItem(fuelCanister, "fuelCanisterPartial");
        GameRegistry.registerItem(oilCanister, "oilCanisterPartial");
        FluidContainerRegistry.registerFluidContainer(new FluidStack(GalacticraftCore.fluidFuel, 1000), new ItemStack(fuelCanister, 1, 1), new ItemStack(fuelCanister, 1, EMPTY));
        FluidContainerRegistry.registerFluidContainer(new FluidStack(GalacticraftCore.fluidOil, 1000), new ItemStack(oilCanister, 1, 1), new ItemStack(oilCanister, 1, EMPTY));
    }
}
