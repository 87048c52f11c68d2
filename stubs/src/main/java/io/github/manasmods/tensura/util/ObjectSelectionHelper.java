/*
 * Stand-in for Tensura's ObjectSelectionHelper: the entity a player looks at, and a player's name by
 * UUID.
 */
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;

import org.jetbrains.annotations.Nullable;

public final class ObjectSelectionHelper {
    private ObjectSelectionHelper() {
    }

    /**
     * The nearest living entity other than the player whose box the player's look, cast from the
     * eyes, hits within the distance. With includeSpectators false, spectators and dead entities
     * are skipped.
     */
    @Nullable
    public static class_1309 getTargetingEntity(class_1657 player, double distance, boolean includeSpectators) {
        class_243 eye = player.method_33571();
        class_243 look = player.method_5720();
        class_1309 nearest = null;
        double nearestDistance = distance;
        for (class_1309 entity : player.method_37908().method_18467(class_1309.class, player.method_5829().method_1014(distance))) {
            if (entity == player || !includeSpectators && (entity.method_7325() || !entity.method_5805())) continue;
            double hit = clip(entity.method_5829(), eye, look);
            if (hit >= 0 && hit <= nearestDistance) {
                nearest = entity;
                nearestDistance = hit;
            }
        }
        return nearest;
    }

    /** The distance along the ray to the box, or -1 when the ray misses it (slab test). */
    private static double clip(class_238 box, class_243 from, class_243 dir) {
        double[] min = {box.field_1323, box.field_1322, box.field_1321};
        double[] max = {box.field_1320, box.field_1325, box.field_1324};
        double[] origin = {from.field_1352, from.field_1351, from.field_1350};
        double[] direction = {dir.field_1352, dir.field_1351, dir.field_1350};
        double near = 0, far = Double.MAX_VALUE;
        for (int axis = 0; axis < 3; axis++) {
            if (Math.abs(direction[axis]) < 1.0E-9) {
                if (origin[axis] < min[axis] || origin[axis] > max[axis]) return -1;
                continue;
            }
            double t1 = (min[axis] - origin[axis]) / direction[axis];
            double t2 = (max[axis] - origin[axis]) / direction[axis];
            near = Math.max(near, Math.min(t1, t2));
            far = Math.min(far, Math.max(t1, t2));
            if (near > far) return -1;
        }
        return near;
    }

    /** The name of the player with the UUID: online, else the name their existence was given; null when unknown. */
    @Nullable
    public static class_5250 getPlayerNameFromUUID(class_3218 level, @Nullable UUID uuid) {
        if (uuid == null) return null;
        class_3222 player = level.method_8503() == null ? null : level.method_8503().method_3760().method_14602(uuid);
        if (player != null) return class_2561.method_43470(player.method_7334().getName());
        class_1297 entity = level.method_14190(uuid);
        if (entity instanceof class_1309 living) {
            IExistence existence = TensuraStorages.getExistenceFrom(living);
            if (existence != null && existence.getName() != null) return class_2561.method_43470(existence.getName());
            return entity.method_5477().method_27661();
        }
        return null;
    }
}
