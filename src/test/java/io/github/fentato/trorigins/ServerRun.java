package io.github.fentato.trorigins;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.fabricmc.loader.impl.launch.Launcher;

/**
 * Starts the stand-in server as the README's start does, feeds it console lines and returns what
 * it printed. Each run loads the mod anew; runs in the same directory share its config and world.
 */
final class ServerRun {
    private ServerRun() {
    }

    static String run(Path dir, String... lines) throws Exception {
        return run(dir, false, lines);
    }

    static String client(Path dir, String... lines) throws Exception {
        return run(dir, true, lines);
    }

    private static String run(Path dir, boolean client, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        String input = String.join("\n", lines) + "\nstop\n";
        Launcher.launch(client, dir, new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }
}
