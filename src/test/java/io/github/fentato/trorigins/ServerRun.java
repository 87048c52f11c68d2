package io.github.fentato.trorigins;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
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
        // Server mode with all lines queued up front.
        return run(dir, false, lines);
    }

    static String client(Path dir, String... lines) throws Exception {
        // Same as run, but launched in client mode.
        return run(dir, true, lines);
    }

    /**
     * As run, but each line goes in only once the previous one has run, so that "{click}" in a
     * line can stand for the command of the last chat button printed, as a player clicking it;
     * a line "{wait <ms>}" lets that much wall-clock time pass.
     */
    static String clicking(Path dir, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        InputStream in = new InputStream() {
            private int next;
            private byte[] line = {};
            private int at;

            @Override
            public int read() {
                byte[] one = new byte[1];
                // Single-byte read through the array. Masking to 0-255 keeps bytes above 127 from
                // coming back negative and being mistaken for -1.
                return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
            }

            @Override
            public int read(byte[] b, int off, int len) {
                // The next line is built only once the previous one is used up. At that moment the
                // output already shows what the earlier lines printed, and {click} relies on that.
                if (at == line.length) {
                    // After the given lines one "stop" is fed. Past that, -1 ends the stream.
                    if (next > lines.length) return -1;
                    String text = next < lines.length ? lines[next] : "stop";
                    if (text.startsWith("{wait ")) {
                        try {
                            // Only the digits are kept: "{wait 30100}" sleeps 30100 ms and then
                            // sends an empty line.
                            Thread.sleep(Long.parseLong(text.replaceAll("\\D", "")));
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                        text = "";
                    }
                    String printed = out.toString(StandardCharsets.UTF_8);
                    int click = printed.lastIndexOf("[click runs: ");
                    // 13 is the length of "[click runs: ", and the command runs up to the next
                    // ']'. With no button printed, {click} becomes empty.
                    String command = click < 0 ? "" : printed.substring(click + 13, printed.indexOf(']', click));
                    line = (text.replace("{click}", command) + "\n").getBytes(StandardCharsets.UTF_8);
                    next++;
                    at = 0;
                }
                // Each line ends in "\n", so n is at least 1 whenever len is.
                int n = Math.min(len, line.length - at);
                System.arraycopy(line, at, b, off, n);
                at += n;
                return n;
            }
        };
        Launcher.launch(false, dir, in, new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    private static String run(Path dir, boolean client, String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The trailing "stop" ends the server so that launch returns.
        String input = String.join("\n", lines) + "\nstop\n";
        Launcher.launch(client, dir, new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }
}
