// Stand-in for FML 1.7.10's FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

public class FMLPreInitializationEvent extends FMLStateEvent {
    public FMLPreInitializationEvent(Side side) {
        super(side);
    }
}
