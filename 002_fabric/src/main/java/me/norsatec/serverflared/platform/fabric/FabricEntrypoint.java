/*
 * Installs the Fabric platform, runs the shared and Fabric-specific initialization, then registers
 * lifecycle callbacks that handle the tunnel while the server starts, report once it has started,
 * and clean up while it stops.
 */
package me.norsatec.serverflared.platform.fabric;

import me.norsatec.serverflared.ModPlatformInstance;
import me.norsatec.serverflared.ServerFlared;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;

public class FabricEntrypoint implements ModInitializer {
	/**
	 * Sets up the Fabric platform and hooks the tunnel handling into the
	 * server lifecycle events.
	 */
	@Override
	public void onInitialize() {
		// The platform is set before either initialize call runs.
		ModPlatformInstance.setPlatform(new FabricPlatform());
		ModPlatformInstance.onInitialize();
		FabricPlatform.initialize();

		// These callbacks fire later, per server lifecycle event; each ignores its server
		// argument.
		ServerLifecycleEvents.SERVER_STARTING.register((MinecraftServer server) -> {
			ServerFlared.handleTunnel();
		});

		ServerLifecycleEvents.SERVER_STOPPING.register((MinecraftServer server) -> {
			ServerFlared.cleanup();
		});

		ServerLifecycleEvents.SERVER_STARTED.register((MinecraftServer server) -> {
			ServerFlared.startedServer();
		});

	}
}
