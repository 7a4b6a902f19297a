// Stand-in for Forestry's ILiquidTankTile: a tile whose tanks a tank manager holds.
package forestry.core.tiles;

import forestry.core.fluids.ITankManager;

public interface ILiquidTankTile {
    ITankManager getTankManager();
}
