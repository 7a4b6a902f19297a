// Stand-in for Cutter's Invoke: marks code of one side for the build that cuts the other side
// out. This is the uncut build, so a server block runs.
package ru.justagod.cutter.invoke;

public class Invoke {
    public static void server(Runnable block) {
        block.run();
    }
}
