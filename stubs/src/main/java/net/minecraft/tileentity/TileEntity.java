// Stand-in for Minecraft 1.7.10's TileEntity: a block's data at a position in a world, saved to
// NBT under its registered id and ticked by the world.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity {
    public static final Map<String, Class<? extends TileEntity>> field_145855_i = new HashMap<>();
    public static final Map<Class<? extends TileEntity>, String> field_145853_j = new HashMap<>();

    public World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;

    public static void func_145826_a(Class<? extends TileEntity> tileClass, String id) {
        field_145855_i.put(id, tileClass);
        field_145853_j.put(tileClass, id);
    }

    /**
     * Builds the tile entity saved under the tag's id and loads it, or null for an unknown id.
     */
    public static TileEntity func_145827_c(NBTTagCompound nbt) {
        Class<? extends TileEntity> tileClass = field_145855_i.get(nbt.func_74779_i("id"));
        if (tileClass == null) return null;
        try {
            TileEntity tile = tileClass.newInstance();
            tile.func_145839_a(nbt);
            return tile;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void func_145834_a(World world) {
        this.field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound nbt) {
        this.field_145851_c = nbt.func_74762_e("x");
        this.field_145848_d = nbt.func_74762_e("y");
        this.field_145849_e = nbt.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound nbt) {
        String id = field_145853_j.get(getClass());
        if (id == null) throw new IllegalStateException(getClass() + " is missing a mapping");
        nbt.func_74778_a("id", id);
        nbt.func_74768_a("x", field_145851_c);
        nbt.func_74768_a("y", field_145848_d);
        nbt.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }
}
