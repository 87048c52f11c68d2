/*
 * World-level map from each angel color to its owner's UUID, with calls that grant or revoke the
 * role for a player on a server and that flag changes.
 */
package io.github.fentato.trorigins.storage.originAngel;

import java.util.Map;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public interface IOriginAngel {
    Map<AngelColor, UUID> getOriginAngelMap();

    void addOriginAngel(AngelColor color, UUID ownerUUID, MinecraftServer server);
    void removeOriginAngel(AngelColor color, UUID uuid, MinecraftServer server);
    void remove(AngelColor color);
    void removeOwner(UUID uuid);

    boolean isOriginAngel(AngelColor color);
    UUID getOwner(AngelColor color);
    void markDirty();

}
