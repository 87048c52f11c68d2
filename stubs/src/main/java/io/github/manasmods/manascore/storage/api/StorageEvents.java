/*
 * Stand-in for ManasCore's StorageEvents: mods register their entity and level storages here.
 */
package io.github.manasmods.manascore.storage.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public interface StorageEvents {
    Event<RegisterStorage<class_1297>> REGISTER_ENTITY_STORAGE = EventFactory.createLoop();
    Event<RegisterStorage<class_1937>> REGISTER_WORLD_STORAGE = EventFactory.createLoop();

    @FunctionalInterface
    interface RegisterStorage<T extends StorageHolder> {
        void register(StorageRegistry<T> registry);
    }

    @FunctionalInterface
    interface StorageRegistry<T extends StorageHolder> {
        <S extends Storage> StorageKey<S> register(class_2960 id, Class<S> storageClass, Predicate<T> attachTo, StorageFactory<T, S> factory);
    }

    @FunctionalInterface
    interface StorageFactory<T extends StorageHolder, S extends Storage> {
        S create(T holder);
    }
}
