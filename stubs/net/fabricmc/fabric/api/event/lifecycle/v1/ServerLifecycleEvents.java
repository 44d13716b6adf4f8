/** Stand-in for Fabric API's server events. */
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.ArrayList;
import java.util.function.Consumer;
import net.minecraft.server.MinecraftServer;

public class ServerLifecycleEvents {
	public static final Event SERVER_STARTING = new Event(), SERVER_STARTED = new Event(), SERVER_STOPPING = new Event();

	/**
	 * A plain list, unlike Fabric's invoker-based Event.
	 */
	public static class Event extends ArrayList<Consumer<MinecraftServer>> {
		public void register(Consumer<MinecraftServer> listener) {
			add(listener);
		}
	}
}
