// Stand-in for SimpleCore's IHasRegistrationName: the name a block or item is registered under.
package ru.bravazo.simplecore.api.registry;

import org.jetbrains.annotations.NotNull;

public interface IHasRegistrationName {
    @NotNull
    String getRegistrationName();
}
