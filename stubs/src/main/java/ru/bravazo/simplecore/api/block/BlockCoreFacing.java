// Stand-in for SimpleCore's BlockCoreFacing: a block's facing is the horizontal side (2 north,
// 3 south, 4 west, 5 east) that looks towards the entity that placed it.
package ru.bravazo.simplecore.api.block;

import net.minecraft.entity.EntityLivingBase;

public class BlockCoreFacing {
    // Indexed by the quarter the placer looks towards: south, west, north, east
    private static final int[] FACING_BY_QUARTER = {2, 5, 3, 4};

    public static int getFacingFromEntity(EntityLivingBase entity) {
        int quarter = (int) Math.floor(entity.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return FACING_BY_QUARTER[quarter];
    }

    public static boolean isFrontSide(int side, int facing) {
        return side == facing;
    }
}
