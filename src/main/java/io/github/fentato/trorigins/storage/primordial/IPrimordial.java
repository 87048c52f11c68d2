package io.github.fentato.trorigins.storage.primordial;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * World wide record of which player owns each primordial color.
 */
public interface IPrimordial {
    Map<DemonColor, UUID> getPrimordialMap();

    void addPrimordial(DemonColor skillId, UUID ownerUUID, MinecraftServer server);
    void removePrimordial(DemonColor demonColorId,UUID uuid, MinecraftServer server);
    /**
     * Drops the map entry only; it does not touch the player.
     */
    void remove(DemonColor demonColorId);
    /**
     * Removes every color held by this UUID.
     */
    void removeOwner(UUID uuid);

    boolean isPrimordial(DemonColor demonColorId);
    UUID getOwner(DemonColor demonColorId);
    void markDirty();

}
