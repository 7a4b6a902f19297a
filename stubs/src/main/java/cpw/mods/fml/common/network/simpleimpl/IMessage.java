// Stand-in for FML 1.7.10's IMessage: a packet that writes itself to and reads itself from bytes.
package cpw.mods.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
