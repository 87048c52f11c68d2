/*
 * Stand-in for Tensura's TensuraStorages: the existence storage every living entity holds
 * (registered on ManasCore's entity storage event) and the resets of a player's Tensura data.
 */
package io.github.manasmods.tensura.storage;

import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.storage.ep.ExistenceStorage;
import io.github.manasmods.tensura.storage.ep.IExistence;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public final class TensuraStorages {
    private static StorageKey<ExistenceStorage> existenceKey;

    private TensuraStorages() {
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> existenceKey = registry.register(class_2960.method_60655("tensura", "existence"),
                ExistenceStorage.class, class_1309.class::isInstance, ExistenceStorage::new));
    }

    public static StorageKey<ExistenceStorage> getExistenceKey() {
        return existenceKey;
    }

    /** The entity's existence (null before the storages are registered). */
    public static IExistence getExistenceFrom(class_1309 entity) {
        return entity.manasCore$getStorage(existenceKey);
    }

    /** Clears Tensura's per-player progress (boss kills, warp points, liquid capacity). */
    public static void resetPlayerData(class_1309 entity) {
        IExistence existence = getExistenceFrom(entity);
        if (existence == null) return;
        existence.resetPlayerData();
        existence.markDirty();
    }

    /** A fresh existence: flags, name and alignment cleared, base energy back to the defaults, full. */
    public static void resetExistence(class_1309 entity) {
        if (!(getExistenceFrom(entity) instanceof ExistenceStorage existence)) return;
        existence.resetExistence();
        existence.markDirty();
    }

    /** Takes every effect off the entity. */
    public static void resetEffect(class_1309 entity) {
        entity.method_6012();
    }

    /** Unbinds the spirits the entity was bonded with. */
    public static void resetSpirit(class_1309 entity) {
        IExistence existence = getExistenceFrom(entity);
        if (existence == null) return;
        existence.resetSpirits();
        existence.markDirty();
    }
}
