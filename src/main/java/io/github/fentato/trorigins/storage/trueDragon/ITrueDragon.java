/*
 * Declares the operations of a world record that maps each DragonElement to the UUID of the player
 * who is its true dragon, with its own markDirty for saving.
 */
package io.github.fentato.trorigins.storage.trueDragon;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public interface ITrueDragon {
    Map<DragonElement, UUID> getTrueDragonMap();
    void addTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server);
    void removeTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server);
    void remove(DragonElement element);
    void removeOwner(UUID ownerUUID);

    boolean isTrueDragon(DragonElement element);

    UUID getOwner(DragonElement element);

    void markDirty();
}
