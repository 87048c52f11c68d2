/*
 * Stand-in for ManasCore's StorageKey: the id of a registered storage, with who may hold it and how
 * it is made.
 */
package io.github.manasmods.manascore.storage.api;

import java.util.function.Predicate;

import net.minecraft.class_2960;

public final class StorageKey<T extends Storage> {
    private final class_2960 id;
    private final Class<T> type;
    private final Predicate<Object> attachTo;
    private final StorageEvents.StorageFactory<StorageHolder, T> factory;

    @SuppressWarnings("unchecked")
    public <H extends StorageHolder> StorageKey(class_2960 id, Class<T> type, Predicate<H> attachTo, StorageEvents.StorageFactory<H, T> factory) {
        this.id = id;
        this.type = type;
        this.attachTo = o -> ((Predicate<Object>) (Predicate<?>) attachTo).test(o);
        this.factory = (StorageEvents.StorageFactory<StorageHolder, T>) (StorageEvents.StorageFactory<?, T>) factory;
    }

    public class_2960 getId() {
        return id;
    }

    public Class<T> getType() {
        return type;
    }

    public boolean attachesTo(StorageHolder holder) {
        return attachTo.test(holder);
    }

    public T create(StorageHolder holder) {
        return factory.create(holder);
    }

    @Override
    public String toString() {
        return id.toString();
    }
}
