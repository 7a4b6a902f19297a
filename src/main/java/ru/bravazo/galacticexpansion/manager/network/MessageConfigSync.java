/*
 * Ties the library's generic config-sending message to this mod's config, which configInstance
 * fetches from the mod singleton on each call.
 */
package ru.bravazo.galacticexpansion.manager.network;

import ru.bravazo.galacticexpansion.GalacticExpansion;
import ru.bravazo.galacticexpansion.config.GalacticExpansionConfig;
import ru.bravazo.simplecore.api.config.message.MessageSendConfig;

public class MessageConfigSync extends MessageSendConfig<MessageConfigSync, GalacticExpansionConfig> {

    @Override
    public GalacticExpansionConfig configInstance() {
        return GalacticExpansion.getInstance().getConfig();
    }
}
