// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer: the server's end of a player connection,
// which keeps the messages that went out over it.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public final List<Object> sentMessages = new ArrayList<>();

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
    }
}
