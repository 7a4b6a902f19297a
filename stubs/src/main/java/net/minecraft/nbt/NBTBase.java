// Stand-in for Minecraft 1.7.10's NBTBase: the common type of compound and list tags.
package net.minecraft.nbt;

public abstract class NBTBase {
}
