/*
 * Fabric subclass of the platform; initialize only logs a readiness message.
 */
package me.norsatec.serverflared.platform.fabric;

import me.norsatec.serverflared.Constants;
import me.norsatec.serverflared.ModPlatformInstance;

public class FabricPlatform extends ModPlatformInstance {
	public static void initialize() {
		Constants.LOG.info("Fabric platform ready");
	}
}
