// Stand-in for FML 1.7.10's FMLStateEvent: a lifecycle event, on the side it runs on.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public abstract class FMLStateEvent {
    private final Side side;

    protected FMLStateEvent(Side side) {
        this.side = side;
    }

    public Side getSide() {
        return side;
    }
}
