// Stand-in for FML 1.7.10's NetworkRegistry: channels, and the GUI handlers through which a
// player opens a mod's GUI. On a server world the container becomes the player's open container;
// either way the client screen is built and shown.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public enum NetworkRegistry {
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper();
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null) return;
        if (!world.field_72995_K) {
            Container container = (Container) handler.getServerGuiElement(id, player, world, x, y, z);
            if (container == null) return;
            player.field_71070_bA = container;
        }
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71439_g = player;
        mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
    }
}
