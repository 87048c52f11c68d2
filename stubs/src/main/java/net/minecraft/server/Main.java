/*
 * Stand-in for the Minecraft dedicated server's main class: starts the stand-in server with Fabric
 * Loader's entrypoints and runs its console, one line at a time, until "stop".
 */
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.server.console.Console;

public final class Main {
    private Main() {
    }

    public static void run(boolean client, Path dir, InputStream in, PrintStream out) throws Exception {
        Console console = new Console(out);
        MinecraftServer server = Bootstrap.start(client, dir, console);
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            if (!console.execute(line)) break;
            server.method_3760().respawnDead();
        }
        server.saveWorld();
        out.println("[server] saved the world and stopped");
    }
}
