/*
 * The stand-in server's console: reads one line at a time and prints what players and the console
 * would see. "/..." runs a command as the console, "as <player> /..." as that player; the other
 * verbs are the host doing, for a player, what the game does (see the README).
 */
package net.minecraft.server.console;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class Console {
    private final PrintStream out;
    private final Map<String, Verb> verbs = new LinkedHashMap<>();
    private MinecraftServer server;

    /** A console verb: its arguments, or an error to print. */
    @FunctionalInterface
    public interface Verb {
        void run(Console console, String[] args) throws Exception;
    }

    public Console(PrintStream out) {
        this.out = out;
    }

    public void setServer(MinecraftServer server) {
        this.server = server;
    }

    public MinecraftServer server() {
        return server;
    }

    public void register(String name, Verb verb) {
        verbs.put(name, verb);
    }

    public void print(String line) {
        out.println(line);
    }

    /** Runs one console line; false for "stop". */
    public boolean execute(String line) {
        line = line.strip();
        if (line.isEmpty() || line.startsWith("#")) return true;
        out.println("> " + line);
        if (line.equals("stop")) return false;
        try {
            // The game's console runs a line as a command with or without the slash; here only
            // lines starting with "/" are commands.
            if (line.startsWith("/")) {
                server.method_3734().method_44252(server.method_3739(), line);
                return true;
            }
            String[] words = line.split("\\s+");
            Verb verb = verbs.get(words[0]);
            if (verb == null) {
                out.println("unknown verb: " + words[0] + " (verbs: " + String.join(", ", verbs.keySet()) + ", stop)");
                return true;
            }
            verb.run(this, Arrays.copyOfRange(words, 1, words.length));
        } catch (UsageException e) {
            out.println("usage: " + e.getMessage());
        } catch (Exception e) {
            out.println("error: " + e);
            for (StackTraceElement element : e.getStackTrace()) {
                out.println("    at " + element);
            }
        }
        return true;
    }

    /** A mistake in a console line, printed without a stack trace. */
    public static final class UsageException extends Exception {
        public UsageException(String message) {
            super(message);
        }
    }

    /** The text of a component as a player would read it, with the commands its clicks run. */
    public static String render(class_2561 component) {
        List<String> clicks = new ArrayList<>();
        collectClicks(component, clicks);
        StringBuilder b = new StringBuilder(component.getString());
        for (String click : clicks) b.append("  [click runs: ").append(click).append(']');
        return b.toString();
    }

    private static void collectClicks(class_2561 component, List<String> clicks) {
        class_2558 click = component.method_10866().method_10970();
        if (click != null) clicks.add(click.method_10844());
        for (class_2561 sibling : component.method_10855()) collectClicks(sibling, clicks);
    }

    /** A message to a player: chat, or the action bar. */
    public void message(class_3222 player, class_2561 message, boolean actionBar) {
        out.println("[" + player.method_7334().getName() + (actionBar ? " action bar] " : "] ") + render(message));
    }

    /** Command feedback, to the console or the player who ran it. */
    public void feedback(class_2168 source, class_2561 message, boolean failure) {
        out.println("[" + (failure ? "failure" : "feedback") + " to " + source.method_9214() + "] " + render(message));
    }
}
