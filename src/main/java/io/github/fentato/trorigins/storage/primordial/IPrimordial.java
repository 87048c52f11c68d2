/*
 * World-level map from each demon color to its owner's UUID, with calls to grant or revoke the
 * role for a player and to flag changes.
 */
package io.github.fentato.trorigins.storage.primordial;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public interface IPrimordial {
    Map<DemonColor, UUID> getPrimordialMap();

    void addPrimordial(DemonColor color, UUID ownerUUID, MinecraftServer server);
    void removePrimordial(DemonColor color,UUID uuid, MinecraftServer server);
    void remove(DemonColor color);
    void removeOwner(UUID uuid);

    boolean isPrimordial(DemonColor color);
    UUID getOwner(DemonColor color);
    void markDirty();

}
