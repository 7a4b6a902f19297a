// Stand-in for Minecraft 1.7.10's EntityPlayer with Forge's openGui: a named player with an
// inventory and the container it has open.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71070_bA;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z);
    }
}
