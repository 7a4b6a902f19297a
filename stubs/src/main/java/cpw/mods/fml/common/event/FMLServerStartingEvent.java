// Stand-in for FML 1.7.10's FMLServerStartingEvent.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLServerStartingEvent extends FMLStateEvent {
    public FMLServerStartingEvent(Side side) {
        super(side);
    }
}
