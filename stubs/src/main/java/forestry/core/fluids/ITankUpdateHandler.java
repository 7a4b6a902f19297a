// Stand-in for Forestry's ITankUpdateHandler: told when a tank's level changes.
package forestry.core.fluids;

import forestry.core.fluids.tanks.StandardTank;

public interface ITankUpdateHandler {
    void updateTankLevels(StandardTank tank);
}
