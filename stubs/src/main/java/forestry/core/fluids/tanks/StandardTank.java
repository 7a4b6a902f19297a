// Stand-in for Forestry's StandardTank: a Forge tank with a mode that says whether it may be
// filled (INPUT) or drained (OUTPUT) from outside, or both (DEFAULT), and a handler told when its
// level changes.
package forestry.core.fluids.tanks;

import forestry.core.fluids.ITankUpdateHandler;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class StandardTank extends FluidTank {
    public TankMode tankMode = TankMode.DEFAULT;
    private ITankUpdateHandler tankUpdateHandler;

    public StandardTank(int capacity) {
        super(capacity);
    }

    public void setTankUpdateHandler(ITankUpdateHandler tankUpdateHandler) {
        this.tankUpdateHandler = tankUpdateHandler;
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        int filled = super.fill(resource, doFill);
        if (doFill && filled > 0 && tankUpdateHandler != null) tankUpdateHandler.updateTankLevels(this);
        return filled;
    }

    @Override
    public FluidStack drain(int maxDrain, boolean doDrain) {
        FluidStack drained = super.drain(maxDrain, doDrain);
        if (doDrain && drained != null && tankUpdateHandler != null) tankUpdateHandler.updateTankLevels(this);
        return drained;
    }

    public enum TankMode {
        DEFAULT, INPUT, OUTPUT
    }
}
