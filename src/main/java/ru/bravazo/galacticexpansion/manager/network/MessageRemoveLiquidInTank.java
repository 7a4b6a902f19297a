/*
 * Server-bound message that asks the server to empty one fluid tank of the machine whose container
 * the sending player has open. The index means something different for each container. For the
 * advanced refinery, 0 is the resource tank and 1 is the product tank. For the advanced recycler,
 * only 0 (its product tank) is used. Any other index or container does nothing, and no reply is
 * ever returned.
 */
package ru.bravazo.galacticexpansion.manager.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fluids.FluidStack;

import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedRecycler;
import ru.bravazo.galacticexpansion.common.inventory.container.ContainerAdvancedRefinery;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRecycler;
import ru.bravazo.galacticexpansion.common.tileentity.TileEntityAdvancedRefinery;
import ru.bravazo.simplecore.api.network.message.AbstractMessage;

public class MessageRemoveLiquidInTank extends AbstractMessage<MessageRemoveLiquidInTank> {

    /**
     * Tank selector whose meaning depends on the player's open container; travels as one int.
     */
    private int tankIndex;

    @Override
    public Side targetSide() {
        return Side.SERVER;
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
        // Must mirror toBytes: one 4-byte int, in the same order.
        tankIndex = byteBuf.readInt();
    }

    @Override
    public void toBytes(ByteBuf byteBuf) {
        byteBuf.writeInt(tankIndex);
    }

    @Override
    protected IMessage processMessage(MessageRemoveLiquidInTank message, MessageContext context) {
        // The sender's server-side player; the machine is found from this player's container, not
        // from coordinates in the message.
        EntityPlayerMP thePlayer = context.getServerHandler().field_147369_b;

        if (thePlayer == null)
            return null;

        // The open container picks the target tile, so a player can only empty tanks of a machine
        // whose GUI they have open.
        if (thePlayer.field_71070_bA instanceof ContainerAdvancedRefinery) {
            ContainerAdvancedRefinery container = (ContainerAdvancedRefinery) thePlayer.field_71070_bA;
            TileEntityAdvancedRefinery tile = container.getTileEntity();
            switch (message.tankIndex) {
                case 0:
                    FluidStack resourceFluid = tile.getResourceTank().getFluid();
                    if (resourceFluid != null) {
                        // Draining the tank's whole current amount empties it, e.g. 1000 mB
                        // stored, 1000 mB drained.
                        tile.getResourceTank().drain(resourceFluid.amount, true);
                        tile.getResourceTank().setTankUpdateHandler(tile.tankManager);
                    }
                    break;
                case 1:
                    FluidStack productFluid = tile.getProductTank().getFluid();
                    if (productFluid != null) {
                        tile.getProductTank().drain(productFluid.amount, true);
                        tile.getProductTank().setTankUpdateHandler(tile.tankManager);
                    }
                    break;
            }
        } else if (thePlayer.field_71070_bA instanceof ContainerAdvancedRecycler) {
            ContainerAdvancedRecycler container = (ContainerAdvancedRecycler) thePlayer.field_71070_bA;
            TileEntityAdvancedRecycler tile = container.getTileEntity();
            // Index 1 and others fall through here, since the recycler maps only 0.
            switch (message.tankIndex) {
                case 0:
                    FluidStack productFluid = tile.getProductTank().getFluid();
                    if (productFluid != null) {
                        tile.getProductTank().drain(productFluid.amount, true);
                        tile.getProductTank().setTankUpdateHandler(tile.tankManager);
                    }
                    break;
            }
        }
        return null;
    }

    /**
     * No-arg form lets the network layer create an instance and then fill it through fromBytes.
     */
    public MessageRemoveLiquidInTank() {
    }

    /**
     * Sender-side constructor; the index must match the mapping used in processMessage.
     */
    public MessageRemoveLiquidInTank(int tankIndex) {
        this.tankIndex = tankIndex;
    }
}
