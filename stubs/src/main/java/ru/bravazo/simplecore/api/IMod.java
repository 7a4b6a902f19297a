// Stand-in for SimpleCore's IMod: what the library asks of a mod.
package ru.bravazo.simplecore.api;

import ru.bravazo.simplecore.api.network.NetworkManager;

public interface IMod {
    String getName();

    String getModId();

    NetworkManager getNetworkManager();
}
