// Stand-in for SimpleCore's MessageSendConfig: carries the server's config as JSON to a client,
// whose config then takes those values.
package ru.bravazo.simplecore.api.config.message;

import java.nio.charset.StandardCharsets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import ru.bravazo.simplecore.api.config.SimpleGsonConfig;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public abstract class MessageSendConfig<M extends MessageSendConfig<M, C>, C extends SimpleGsonConfig> extends AbstractMessage<M> {
    private String json;

    public abstract C configInstance();

    @Override
    public Side targetSide() {
        return Side.CLIENT;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        byte[] bytes = configInstance().toJson().getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        this.json = new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    protected IMessage processMessage(M message, MessageContext context) {
        configInstance().readFromJson(((MessageSendConfig<?, ?>) message).json);
        return null;
    }
}
