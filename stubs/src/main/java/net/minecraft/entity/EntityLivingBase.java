// Stand-in for Minecraft 1.7.10's EntityLivingBase: a living entity, such as one placing a block.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    protected EntityLivingBase(World world) {
        super(world);
    }
}
