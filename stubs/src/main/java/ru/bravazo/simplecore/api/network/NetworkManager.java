// Stand-in for SimpleCore's NetworkManager: a mod's network channel, on FML's wrapper. Each
// message is registered for the side its targetSide names.
package ru.bravazo.simplecore.api.network;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class NetworkManager {
    private SimpleNetworkWrapper channel;
    private int discriminator;

    /**
     * The channel is opened on the first registration, named after the mod being loaded.
     */
    public <T extends AbstractMessage<T>> void registerMessage(Class<T> messageClass) {
        if (channel == null) channel = NetworkRegistry.INSTANCE.newSimpleChannel(Loader.instance().activeModId());
        try {
            channel.registerMessage(messageClass, messageClass, discriminator++, messageClass.newInstance().targetSide());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        channel.sendTo(message, player);
    }

    public void sendToServer(IMessage message) {
        channel.sendToServer(message);
    }

    public SimpleNetworkWrapper getChannel() {
        return channel;
    }
}
