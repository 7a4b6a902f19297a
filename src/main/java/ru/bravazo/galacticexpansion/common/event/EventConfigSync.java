/*
 * Sends the mod's configuration to each server-side player as they log in, so clients receive the
 * server's settings. The handler builds a new MessageConfigSync, sends it through the mod's
 * network manager and logs the player's name.
 */
package ru.bravazo.galacticexpansion.common.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import net.minecraft.entity.player.EntityPlayerMP;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.manager.network.MessageConfigSync;
import ru.bravazo.simplecore.api.ModComponent;

public class EventConfigSync extends ModComponent<GalacticExpansion> {

    public EventConfigSync() {
        // Binds this component to the mod instance, so GalacticExpansion.getInstance() must
        // already be set when this is constructed.
        super(GalacticExpansion.getInstance());
    }

    @SubscribeEvent
    public void onPlayerLoginEvent(PlayerEvent.PlayerLoggedInEvent event) {
        // The instanceof check means only server-side player objects trigger a send; any other
        // player type is ignored.
        if (event.player instanceof EntityPlayerMP) {
            EntityPlayerMP player = (EntityPlayerMP) event.player;
            // A fresh message is built for each login, so it carries the configuration current at
            // that moment.
            GalacticExpansion.getInstance().getNetworkManager().sendTo(new MessageConfigSync(), player);
            GalacticExpansion.getInstance().getLogger().info("Send GEConfiguration to {}.", player.func_70005_c_());
        }
    }

}
