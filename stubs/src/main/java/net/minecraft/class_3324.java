/*
 * Stand-in for Minecraft's PlayerList (class_3324): who is online, logging in and out (with their
 * saved data), respawning and changing dimension.
 */
package net.minecraft;

import com.mojang.authlib.GameProfile;

import dev.architectury.event.events.common.PlayerEvent;

import io.github.manasmods.manascore.impl.ManasCoreHooks;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3324 {
    private final MinecraftServer server;
    private final Map<UUID, class_3222> players = new LinkedHashMap<>();
    private final Map<class_3222, class_1282> dead = new LinkedHashMap<>();
    private int joins;

    public class_3324(MinecraftServer server) {
        this.server = server;
    }

    /** The offline-mode UUID of a name, as the server gives it. */
    public static UUID offlineUuid(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    private Path dataFile(UUID id) {
        return server.worldDir().resolve("playerdata").resolve(id + ".json");
    }

    /** A player logs in: saved data is loaded, then the login event fires. */
    public class_3222 join(String name) throws IOException {
        UUID id = offlineUuid(name);
        if (players.containsKey(id)) return players.get(id);
        class_3218 overworld = server.method_30002();
        class_3222 player = new class_3222(server, overworld, new GameProfile(id, name));
        player.method_5814(2.0 * joins++, 64, 0);
        class_2487 saved = class_2507.method_10633(dataFile(id));
        class_3218 level = overworld;
        if (saved != null) {
            player.method_5651(saved);
            level = server.method_3847(class_5321.method_29179(class_7924.field_41223, class_2960.method_60654(saved.method_10558("Dimension"))));
        }
        players.put(id, player);
        level.method_8649(player);
        PlayerEvent.PLAYER_JOIN.invoker().join(player);
        return player;
    }

    /** A player logs out and is saved. */
    public void leave(class_3222 player) throws IOException {
        save(player);
        players.remove(player.method_5667());
        player.method_5848();
        player.method_37908().removeEntity(player);
        PlayerEvent.PLAYER_QUIT.invoker().quit(player);
    }

    public void save(class_3222 player) throws IOException {
        class_2507.method_10634(player.method_5647(new class_2487()), dataFile(player.method_5667()));
    }

    /** getPlayer */
    public class_3222 method_14602(UUID id) {
        return players.get(id);
    }

    /** getPlayerByName */
    public class_3222 method_14566(String name) {
        // Names are matched case-sensitively, unlike Minecraft, which ignores case.
        for (class_3222 player : players.values()) if (player.method_7334().getName().equals(name)) return player;
        return null;
    }

    /** getPlayers */
    public List<class_3222> method_14571() {
        // Returns a copy, unlike Minecraft, which hands out its live list.
        return new ArrayList<>(players.values());
    }

    /** broadcastSystemMessage: every online player gets it. */
    public void method_43514(class_2561 message, boolean actionBar) {
        for (class_3222 player : method_14571()) player.method_7353(message, actionBar);
    }

    /** A player died: they stay dead until the console line has run, then respawn. */
    public void died(class_3222 player, class_1282 source) {
        dead.put(player, source);
    }

    /** Respawns the players who died during the console line. */
    public void respawnDead() {
        new ArrayList<>(dead.keySet()).forEach(player -> respawn(player, dead.remove(player)));
    }

    /** A dead player comes back to life in the respawn dimension of their race, or the overworld. */
    private void respawn(class_3222 player, class_1282 source) {
        // The same player object is revived, unlike Minecraft, which makes a new player on
        // respawn.
        player.method_6012();
        class_5321<class_1937> dimension = ManasCoreHooks.getRespawnDimension(player);
        class_3218 level = server.method_3847(dimension == null ? class_1937.field_25179 : dimension);
        if (level != player.method_37908()) {
            player.method_37908().removeEntity(player);
            level.method_8649(player);
        }
        player.revive();
        server.console().print("[server] " + player.method_7334().getName() + " died (" + source.typeId() + ") and respawned in " + level.method_27983().method_29177());
    }

    /** Moves a player to another level, firing the dimension change event. */
    public void changeDimension(class_3222 player, class_3218 level) {
        class_1937 old = player.method_37908();
        if (old == level) return;
        player.method_5848();
        old.removeEntity(player);
        level.method_8649(player);
        PlayerEvent.CHANGE_DIMENSION.invoker().change(player, old.method_27983(), level.method_27983());
    }
}
