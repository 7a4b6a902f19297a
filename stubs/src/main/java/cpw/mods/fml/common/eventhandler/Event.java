// Stand-in for FML 1.7.10's Event: what an event bus posts.
package cpw.mods.fml.common.eventhandler;

public class Event {
}
