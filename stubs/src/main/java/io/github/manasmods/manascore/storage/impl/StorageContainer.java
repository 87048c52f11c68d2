/*
 * Stand-in for ManasCore's per-holder storage container: makes each registered storage that
 * attaches to the holder, and saves and loads them all under their ids.
 */
package io.github.manasmods.manascore.storage.impl;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2487;

public final class StorageContainer {
    private final StorageHolder holder;
    private final List<StorageKey<?>> keys;
    private final Map<StorageKey<?>, Storage> storages = new LinkedHashMap<>();

    public StorageContainer(StorageHolder holder, boolean level) {
        this.holder = holder;
        this.keys = level ? StorageManager.levelKeys() : StorageManager.entityKeys();
    }

    @SuppressWarnings("unchecked")
    public <T extends Storage> T get(StorageKey<T> key) {
        if (key == null) return null;
        if (!storages.containsKey(key)) storages.put(key, key.attachesTo(holder) ? key.create(holder) : null);
        return (T) storages.get(key);
    }

    /** Every storage of the holder, made as needed, by key. */
    public Map<StorageKey<?>, Storage> all() {
        for (StorageKey<?> key : keys) get(key);
        Map<StorageKey<?>, Storage> present = new LinkedHashMap<>();
        storages.forEach((k, v) -> {
            if (v != null) present.put(k, v);
        });
        return present;
    }

    public class_2487 save() {
        class_2487 tag = new class_2487();
        all().forEach((key, storage) -> {
            class_2487 data = new class_2487();
            storage.save(data);
            tag.method_10566(key.getId().toString(), data);
        });
        return tag;
    }

    public void load(class_2487 tag) {
        all().forEach((key, storage) -> {
            if (tag.method_10545(key.getId().toString())) storage.load(tag.method_10562(key.getId().toString()));
        });
    }

    /** Sends nothing: the stand-in has no clients to sync to. */
    public void sync() {
    }
}
