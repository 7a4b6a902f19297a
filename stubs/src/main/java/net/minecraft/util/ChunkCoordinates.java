// Stand-in for Minecraft 1.7.10's ChunkCoordinates: a block position.
package net.minecraft.util;

public class ChunkCoordinates {
    public int field_71574_a;
    public int field_71572_b;
    public int field_71573_c;

    public ChunkCoordinates(int x, int y, int z) {
        this.field_71574_a = x;
        this.field_71572_b = y;
        this.field_71573_c = z;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ChunkCoordinates)) return false;
        ChunkCoordinates pos = (ChunkCoordinates) other;
        return field_71574_a == pos.field_71574_a && field_71572_b == pos.field_71572_b && field_71573_c == pos.field_71573_c;
    }

    @Override
    public int hashCode() {
        // Minecraft's own hash mixes the coordinates with shifts instead, so hash values differ
        // from it, though equality matches.
        return (field_71574_a * 31 + field_71572_b) * 31 + field_71573_c;
    }
}
