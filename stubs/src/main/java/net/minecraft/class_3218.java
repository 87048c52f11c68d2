/*
 * Stand-in for Minecraft's ServerLevel (class_3218): a server dimension that ticks its entities.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> dimension) {
        super(server, dimension);
    }

    /** getAllEntities: the entities of this level that are not removed. */
    public Iterable<class_1297> method_27909() {
        entities.removeIf(class_1297::method_31481);
        return new ArrayList<>(entities);
    }

    /** getEntity(uuid) */
    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : method_27909()) if (entity.method_5667().equals(uuid)) return entity;
        return null;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : method_27909()) if (entity instanceof class_3222 player) players.add(player);
        return players;
    }

    /** sendParticles: nothing is drawn. */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns count; Minecraft returns how many players the particles were sent to.
        return count;
    }

    /** tick: every entity in the level, in the order they came. */
    public void method_18765() {
        for (class_1297 entity : method_27909()) {
            if (!entity.method_31481() && entity.method_37908() == this && !entity.method_5765()) {
                entity.method_5773();
                for (class_1297 passenger : new ArrayList<>(entity.method_5685())) if (!passenger.method_31481()) passenger.method_5773();
            }
        }
        entities.removeIf(e -> e.method_31481() || e.method_37908() != this);
    }
}
