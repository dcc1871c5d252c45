// Stand-in for Forge's event base class, not Forge itself: only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
