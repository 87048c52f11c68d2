/*
 * Stand-in for ManasCore's Storage: data attached to an entity or a level, saved as NBT.
 */
package io.github.manasmods.manascore.storage.api;

import net.minecraft.class_2487;

public abstract class Storage {
    protected final StorageHolder holder;
    private boolean dirty;

    protected Storage(StorageHolder holder) {
        this.holder = holder;
    }

    public abstract void save(class_2487 tag);

    public abstract void load(class_2487 tag);

    /**
     * Flags the storage to be saved and synced to the clients that track its holder.
     */
    public void markDirty() {
        this.dirty = true;
        holder.manasCore$sync(null);
    }

    public boolean isDirty() {
        return dirty;
    }

    public void clearDirty() {
        this.dirty = false;
    }
}
