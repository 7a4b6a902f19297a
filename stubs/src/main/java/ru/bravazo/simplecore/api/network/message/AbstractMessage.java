// Stand-in for SimpleCore's AbstractMessage: a message that is its own handler, for one side.
package ru.bravazo.simplecore.api.network.message;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

public abstract class AbstractMessage<M extends AbstractMessage<M>> implements IMessage, IMessageHandler<M, IMessage> {

    public abstract Side targetSide();

    protected abstract IMessage processMessage(M message, MessageContext context);

    @Override
    public IMessage onMessage(M message, MessageContext context) {
        return processMessage(message, context);
    }
}
