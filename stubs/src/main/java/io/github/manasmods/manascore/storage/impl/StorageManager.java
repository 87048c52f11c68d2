/*
 * Stand-in for ManasCore's storage manager: collects the registered entity and level storages once
 * the mods have initialised.
 */
package io.github.manasmods.manascore.storage.impl;

import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1937;

public final class StorageManager {
    private static final List<StorageKey<?>> ENTITY_KEYS = new ArrayList<>();
    private static final List<StorageKey<?>> LEVEL_KEYS = new ArrayList<>();
    private static boolean initialized;

    private StorageManager() {
    }

    /** Fires the registration events; storages registered later are not known. */
    public static synchronized void init() {
        if (initialized) return;
        initialized = true;
        StorageEvents.REGISTER_ENTITY_STORAGE.invoker().register(new StorageEvents.StorageRegistry<class_1297>() {
            @Override
            public <S extends io.github.manasmods.manascore.storage.api.Storage> StorageKey<S> register(net.minecraft.class_2960 id, Class<S> type, java.util.function.Predicate<class_1297> attachTo, StorageEvents.StorageFactory<class_1297, S> factory) {
                StorageKey<S> key = new StorageKey<>(id, type, attachTo, factory);
                ENTITY_KEYS.add(key);
                return key;
            }
        });
        StorageEvents.REGISTER_WORLD_STORAGE.invoker().register(new StorageEvents.StorageRegistry<class_1937>() {
            @Override
            public <S extends io.github.manasmods.manascore.storage.api.Storage> StorageKey<S> register(net.minecraft.class_2960 id, Class<S> type, java.util.function.Predicate<class_1937> attachTo, StorageEvents.StorageFactory<class_1937, S> factory) {
                StorageKey<S> key = new StorageKey<>(id, type, attachTo, factory);
                LEVEL_KEYS.add(key);
                return key;
            }
        });
    }

    public static List<StorageKey<?>> entityKeys() {
        return Collections.unmodifiableList(ENTITY_KEYS);
    }

    public static List<StorageKey<?>> levelKeys() {
        return Collections.unmodifiableList(LEVEL_KEYS);
    }
}
