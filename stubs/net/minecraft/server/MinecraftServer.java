/** Stand-in for the game server: runs the mod and fires its events. */
package net.minecraft.server;

import static net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents.*;

import me.norsatec.serverflared.platform.fabric.FabricEntrypoint;

public class MinecraftServer {
	public static void main(String[] args) throws Exception {
		new FabricEntrypoint().onInitialize();
		// Listeners get null, not a server.
		SERVER_STARTING.forEach(listener -> listener.accept(null));
		SERVER_STARTED.forEach(listener -> listener.accept(null));
		System.in.read();
		SERVER_STOPPING.forEach(listener -> listener.accept(null));
	}
}
