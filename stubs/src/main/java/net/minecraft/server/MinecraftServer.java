/*
 * Stand-in for the Minecraft server: its levels, players, rules and commands, ticking and saving.
 * The world is saved under world/ of the server's directory.
 */
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_1928;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2507;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.server.console.Console;

public class MinecraftServer {
    private final Path dir;
    private final Console console;
    private final Map<class_5321<class_1937>, class_3218> levels = new LinkedHashMap<>();
    private final class_3324 playerList = new class_3324(this);
    private final class_1928 gameRules = new class_1928();
    private final class_2170 commands = new class_2170();
    private final List<Runnable> tickListeners = new ArrayList<>();
    private int tickCount;

    public MinecraftServer(Path dir, Console console) {
        this.dir = dir;
        this.console = console;
        method_3847(class_1937.field_25179);
    }

    public Path worldDir() {
        return dir.resolve("world");
    }

    public Console console() {
        return console;
    }

    /** overworld */
    public class_3218 method_30002() {
        return method_3847(class_1937.field_25179);
    }

    /** getLevel: a level is made the first time its dimension is asked for. */
    public class_3218 method_3847(class_5321<class_1937> dimension) {
        // Any key gets a new level here; the game returns null for a dimension it has no level
        // for.
        return levels.computeIfAbsent(dimension, d -> new class_3218(this, d));
    }

    /** getAllLevels */
    public Iterable<class_3218> method_3738() {
        // A copy, so a level made during a tick cannot break the loop; the game returns the live
        // view.
        return new ArrayList<>(levels.values());
    }

    /** getPlayerList */
    public class_3324 method_3760() {
        return playerList;
    }

    /** getGameRules */
    public class_1928 method_3767() {
        return gameRules;
    }

    /** getCommands */
    public class_2170 method_3734() {
        return commands;
    }

    /** createCommandSourceStack: the console, at operator level 4. */
    public class_2168 method_3739() {
        return new class_2168(this, null, method_30002(), 4);
    }

    /** getTickCount */
    public int method_3780() {
        return tickCount;
    }

    /** Runs at the start of every tick (the console's held keys). */
    public void addTickListener(Runnable listener) {
        tickListeners.add(listener);
    }

    /** One server tick: every level ticks its entities. */
    public void tick() {
        tickCount++;
        tickListeners.forEach(Runnable::run);
        for (class_3218 level : method_3738()) level.method_18765();
    }

    /** Loads the level storages saved in world/. */
    public void loadWorld() throws IOException {
        class_2487 tag = class_2507.method_10633(worldDir().resolve("levels.json"));
        if (tag == null) return;
        for (String key : tag.method_10541()) {
            class_3218 level = method_3847(class_5321.method_29179(net.minecraft.class_7924.field_41223, net.minecraft.class_2960.method_60654(key)));
            level.manasCore$getStorages().load(tag.method_10562(key));
        }
    }

    /** Saves every online player and every level's storages to world/. */
    public void saveWorld() throws IOException {
        for (class_3222 player : playerList.method_14571()) playerList.save(player);
        class_2487 tag = new class_2487();
        for (class_3218 level : method_3738()) tag.method_10566(level.method_27983().method_29177().toString(), level.manasCore$getStorages().save());
        class_2507.method_10634(tag, worldDir().resolve("levels.json"));
    }

    /** Players online, in login order. */
    public List<class_3222> players() {
        return playerList.method_14571();
    }
}
