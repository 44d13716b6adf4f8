/*
 * Runs the cloudflared binary as child processes. It logs in when no certificate exists, creates
 * and DNS-routes a tunnel named by the hostname file when needed, then writes a config and starts
 * the tunnel. handleTunnel must run first, since startedServer and cleanup only read the process
 * it stores.
 */
package me.norsatec.serverflared;

import static me.norsatec.serverflared.Constants.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ServerFlared {
    private static Process tunnel;

    public static void handleTunnel() {
        String dir = "config/" + CONFIG_DIR + "/";
        String binary = dir + BINARIES_DIR + "/" + CLOUDFLARED_BINARY_NAME;
        try {
            // A missing hostname file throws IOException, so nothing below runs and tunnel stays
            // null.
            String hostname = Files.readString(Path.of(dir + "hostname")).trim();
            if (Files.notExists(Path.of(System.getProperty("user.home"), CLOUDFLARED_DIR_NAME, CLOUDFLARED_CERT_FILE))) {
                start(binary, CMD_TUNNEL, CMD_LOGIN).waitFor();
            }
            // A nonzero exit from info leads to creating and routing the tunnel.
            if (start(binary, CMD_TUNNEL, CMD_INFO, hostname).waitFor() != 0) {
                start(binary, CMD_TUNNEL, CMD_CREATE, hostname).waitFor();
                start(binary, CMD_TUNNEL, CMD_ROUTE, CMD_DNS, hostname, hostname).waitFor();
            }
            Files.writeString(Path.of(dir + TUNNEL_CONFIG_FILENAME), "tunnel: " + hostname + "\ningress:\n- service: " + DEFAULT_TUNNEL_URL + "\n");
            tunnel = start(binary, CMD_TUNNEL, "--config", dir + TUNNEL_CONFIG_FILENAME, CMD_RUN);
        } catch (IOException | InterruptedException e) {
            LOG.error("No tunnel: " + e);
        }
    }

    public static void startedServer() {
        LOG.info("Tunnel running: " + (tunnel != null && tunnel.isAlive()));
    }

    public static void cleanup() {
        if (tunnel != null) {
            tunnel.destroy();
        }
    }

    private static Process start(String... command) throws IOException {
        // inheritIO sends the child's output to this console.
        return new ProcessBuilder(command).inheritIO().start();
    }
}
