// Stand-in for SimpleCore's ModComponent: a part of a mod that knows its mod.
package ru.bravazo.simplecore.api;

public class ModComponent<M extends IMod> {
    private final M mod;

    public ModComponent(M mod) {
        this.mod = mod;
    }

    public M getMod() {
        return mod;
    }
}
