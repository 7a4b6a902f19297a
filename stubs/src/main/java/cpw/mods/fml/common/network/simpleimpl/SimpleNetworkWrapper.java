// Stand-in for FML 1.7.10's SimpleNetworkWrapper: a message sent to a side is written to a
// ByteBuf, read into a new instance and handled there by its registered handler. Client and
// server share this JVM, and the client's player is the server's player.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Map<Side, Class<?>>> handlers = new HashMap<>();

    /**
     * The discriminator is ignored here; FML tags each packet with it to tell message types apart.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int discriminator, Side side) {
        handlers.computeIfAbsent(message, key -> new HashMap<>()).put(side, handler);
    }

    public boolean isRegistered(Class<?> message, Side side) {
        return handlers.containsKey(message) && handlers.get(message).containsKey(side);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        player.field_71135_a.sentMessages.add(deliver(message, new MessageContext(player.field_71135_a, Side.CLIENT)));
    }

    public void sendToServer(IMessage message) {
        deliver(message, new MessageContext(((EntityPlayerMP) Minecraft.func_71410_x().field_71439_g).field_71135_a, Side.SERVER));
    }

    @SuppressWarnings("unchecked")
    private IMessage deliver(IMessage message, MessageContext context) {
        Class<?> handlerClass = handlers.getOrDefault(message.getClass(), new HashMap<>()).get(context.side);
        if (handlerClass == null) {
            throw new IllegalStateException(message.getClass() + " is not registered for " + context.side);
        }
        try {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            ((IMessageHandler<IMessage, IMessage>) handlerClass.newInstance()).onMessage(received, context);
            return received;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
