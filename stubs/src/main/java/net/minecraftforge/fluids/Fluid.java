// Stand-in for Forge 1.7.10's Fluid: a named fluid, translated as fluid.<name>.
package net.minecraftforge.fluids;

import net.minecraft.util.StatCollector;

public class Fluid {
    protected final String fluidName;

    public Fluid(String fluidName) {
        this.fluidName = fluidName;
    }

    public String getName() {
        return fluidName;
    }

    public String getLocalizedName(FluidStack stack) {
        return StatCollector.func_74838_a("fluid." + fluidName);
    }
}
