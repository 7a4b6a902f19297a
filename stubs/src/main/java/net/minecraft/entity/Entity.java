// Stand-in for Minecraft 1.7.10's Entity: its world, the way it faces and whether it sneaks.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public float field_70177_z;
    private boolean sneaking;

    protected Entity(World world) {
        this.field_70170_p = world;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }
}
