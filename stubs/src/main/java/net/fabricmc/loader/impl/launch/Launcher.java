/*
 * Stand-in for Fabric Loader's launcher (not the real loader): the start of the stand-in server.
 * It builds the class loader that applies the mod's mixins as classes load, then hands over to the
 * stand-in Minecraft server (net.minecraft.server.Main) inside that loader.
 */
package net.fabricmc.loader.impl.launch;

import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Path;

public final class Launcher {
    private Launcher() {
    }

    /**
     * {@code [--client] [--dir <path>]}: reads console lines from standard input until "stop".
     */
    public static void main(String[] args) throws Exception {
        boolean client = false;
        Path dir = Path.of(".");
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--client")) client = true;
            else if (args[i].equals("--dir") && i + 1 < args.length) dir = Path.of(args[++i]);
            else throw new IllegalArgumentException("unknown argument " + args[i] + "; use [--client] [--dir <path>]");
        }
        launch(client, dir, System.in, System.out);
    }

    /**
     * Starts the server in {@code dir} with a fresh class loader, so every start loads the mod anew.
     */
    public static void launch(boolean client, Path dir, InputStream in, PrintStream out) throws Exception {
        KnotClassLoader loader = new KnotClassLoader(Launcher.class.getClassLoader(), client);
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            Class<?> main = Class.forName("net.minecraft.server.Main", true, loader);
            main.getMethod("run", boolean.class, Path.class, InputStream.class, PrintStream.class)
                    .invoke(null, client, dir.toAbsolutePath().normalize(), in, out);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof Exception cause) throw cause;
            throw e;
        } finally {
            thread.setContextClassLoader(previous);
        }
    }
}
