// Stand-in for Forestry's ITankManager: the tanks of a tile, by index, and their levels shown in
// its GUI.
package forestry.core.fluids;

import java.util.List;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraftforge.fluids.IFluidTank;

public interface ITankManager {
    IFluidTank getTank(int tankIndex);

    void updateGuiData(Container container, List<ICrafting> crafters);
}
