// Stand-in for FML 1.7.10's IMessageHandler: handles a received message, with an optional reply.
package cpw.mods.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
    REPLY onMessage(REQ message, MessageContext ctx);
}
