package ru.bravazo.galacticexpansion;

import cpw.mods.fml.common.launcher.FMLLauncher;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.BeforeClass;

/**
 * Starts the mod once per test class, as the launcher does, with no config file; each test gets a
 * new server world and a player in it.
 */
public abstract class ModTestBase {
    protected final World world = new World(false);
    protected final EntityPlayerMP player = new EntityPlayerMP(world, "Player");

    @BeforeClass
    public static void startMod() throws Exception {
        Files.deleteIfExists(Paths.get("config", "GalacticExpansion.json"));
        FMLLauncher.launch(FMLLauncher.DEFAULT_MODS, GalacticExpansion.class.getName());
    }

    protected static GalacticExpansionRegister registry() {
        return GalacticExpansion.getInstance().getRegistry();
    }

    /**
     * Places the block as a player does: set in the world, then told who placed it.
     */
    @SuppressWarnings("unchecked")
    protected <T> T place(Block block, int x, int y, int z) {
        world.func_147465_d(x, y, z, block, 0, 3);
        block.func_149689_a(world, x, y, z, player, new ItemStack(block));
        return (T) world.func_147438_o(x, y, z);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) world.func_72939_s();
    }
}
