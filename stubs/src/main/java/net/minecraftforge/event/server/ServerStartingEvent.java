// Stand-in for Forge's server starting event, not Forge itself; the client never posts it.
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
