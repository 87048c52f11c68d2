/*
 * The console verbs of the stand-in server (see the README for each one). Each verb does what the
 * game or a player's client does; the results come from the mod and the libraries it calls.
 */
package net.minecraft.server.console;

import java.util.Arrays;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.console.Console.UsageException;

public final class Verbs {
    private Verbs() {
    }

    public static void register(Console console) {
        console.register("join", (c, a) -> {
            need(a, 1, "join <player>");
            class_3222 player = c.server().method_3760().join(a[0]);
            c.print("[server] " + a[0] + " joined " + player.method_37908().method_27983().method_29177());
        });
        console.register("leave", (c, a) -> {
            need(a, 1, "leave <player>");
            c.server().method_3760().leave(player(c, a[0]));
            c.print("[server] " + a[0] + " left");
        });
        console.register("as", (c, a) -> {
            need(a, 2, "as <player> /<command>");
            class_3222 player = player(c, a[0]);
            String command = String.join(" ", Arrays.copyOfRange(a, 1, a.length));
            if (!command.startsWith("/")) throw new UsageException("as <player> /<command>");
            c.server().method_3734().method_44252(new class_2168(c.server(), player, player.method_51469(), 0), command);
        });
        console.register("tick", (c, a) -> {
            int n = a.length > 0 ? Integer.parseInt(a[0]) : 1;
            for (int i = 0; i < n; i++) c.server().tick();
            c.print("[server] ticked " + n + " (tick " + c.server().method_3780() + ")");
        });
        console.register("gamerule", (c, a) -> {
            need(a, 2, "gamerule <rule> true|false");
            if (!c.server().method_3767().set(a[0], Boolean.parseBoolean(a[1]))) throw new UsageException("gamerule: no rule " + a[0]);
            c.print("[server] game rule " + a[0] + " is now " + Boolean.parseBoolean(a[1]));
        });
        console.register("tp", (c, a) -> {
            need(a, 2, "tp <player> <dimension id>");
            class_3222 player = player(c, a[0]);
            class_3218 level = c.server().method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(a[1])));
            player.method_14251(level, player.method_23317(), player.method_23318(), player.method_23321(), 0, 0);
            c.print("[server] " + a[0] + " is now in " + level.method_27983().method_29177());
        });
        console.register("entities", (c, a) -> {
            for (class_3218 level : c.server().method_3738()) {
                for (class_1297 entity : level.method_27909()) c.print(Describe.entityLine(entity));
            }
        });
        console.register("show", (c, a) -> {
            need(a, 1, "show <player|entity>");
            Describe.show(c, entity(c, a[0]));
        });
        console.register("world", (c, a) -> Describe.world(c));
        PlayerVerbs.register(console);
        WorldVerbs.register(console);
        TensuraVerbs.register(console);
        if (dev.architectury.platform.Platform.getEnvironment() == dev.architectury.utils.Env.CLIENT) ClientVerbs.register(console);
    }

    static void need(String[] args, int count, String usage) throws UsageException {
        if (args.length < count) throw new UsageException(usage);
    }

    static class_3222 player(Console console, String name) throws UsageException {
        class_3222 player = console.server().method_3760().method_14566(name);
        if (player == null) throw new UsageException("no player " + name + " is online");
        return player;
    }

    /** An online player, or an entity by its name. */
    static class_1297 entity(Console console, String name) throws UsageException {
        MinecraftServer server = console.server();
        class_3222 player = server.method_3760().method_14566(name);
        if (player != null) return player;
        for (class_3218 level : server.method_3738()) {
            for (class_1297 entity : level.method_27909()) {
                if (name.equals(entity.method_5477().getString())) return entity;
            }
        }
        throw new UsageException("no player or entity named " + name);
    }
}
