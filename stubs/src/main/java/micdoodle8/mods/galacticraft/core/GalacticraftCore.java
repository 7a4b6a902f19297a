// Stand-in for Galacticraft's GalacticraftCore: its oil and fuel fluids, registered with Forge.
package micdoodle8.mods.galacticraft.core;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class GalacticraftCore {
    public static Fluid fluidOil = new Fluid("oil");
    public static Fluid fluidFuel = new Fluid("fuel");

    static {
        FluidRegistry.registerFluid(fluidOil);
        FluidRegistry.registerFluid(fluidFuel);
    }
}
