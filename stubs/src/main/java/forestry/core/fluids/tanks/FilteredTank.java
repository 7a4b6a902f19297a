// Stand-in for Forestry's FilteredTank: a standard tank that takes only the given fluids.
package forestry.core.fluids.tanks;

import java.util.Arrays;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class FilteredTank extends StandardTank {
    private final Fluid[] filters;

    public FilteredTank(int capacity, Fluid[] filters) {
        super(capacity);
        this.filters = filters;
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        if (resource == null || !Arrays.asList(filters).contains(resource.getFluid())) return 0;
        return super.fill(resource, doFill);
    }
}
