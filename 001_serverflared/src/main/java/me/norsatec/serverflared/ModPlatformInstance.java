/*
 * Keeps one platform object in a static field. setPlatform must run before onInitialize, which
 * logs the mod version and that object's class name.
 */
package me.norsatec.serverflared;

public class ModPlatformInstance {
    private static ModPlatformInstance platform;

    public static void setPlatform(ModPlatformInstance platform) {
        ModPlatformInstance.platform = platform;
    }

    public static void onInitialize() {
        Constants.LOG.info(Constants.MOD_FRIENDLY_NAME + " " + Constants.MOD_VERSION + " on " + platform.getClass().getSimpleName());
    }
}
