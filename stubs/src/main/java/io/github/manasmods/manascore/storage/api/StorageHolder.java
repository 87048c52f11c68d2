/*
 * Stand-in for ManasCore's StorageHolder, which ManasCore mixes into Entity and Level.
 */
package io.github.manasmods.manascore.storage.api;

import io.github.manasmods.manascore.storage.impl.StorageContainer;

import net.minecraft.class_3222;

public interface StorageHolder {
    /** The storage of this key, or null when the holder does not take it. */
    <T extends Storage> T manasCore$getStorage(StorageKey<T> key);

    /** Sends the holder's storages to a player (to every tracking player when null). */
    void manasCore$sync(class_3222 target);

    /** All storages of the holder. */
    StorageContainer manasCore$getStorages();
}
