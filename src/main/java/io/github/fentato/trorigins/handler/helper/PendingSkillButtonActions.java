/*
 * Holds, in memory, single-use tokens that tie a chat button to its caster, target entity and
 * skill id for 30 seconds. register stores an entry under a random UUID; consume removes it and
 * hands back the target only if the entry has not expired, the clicker is the caster and the
 * target is a living entity in the given level.
 */
package io.github.fentato.trorigins.handler.helper;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PendingSkillButtonActions {

    private record PendingAction(
            UUID triggeringPlayer,
            UUID targetEntity,
            String skillId,
            long expiresAtMillis
    ) {}

    /**
     * The map is concurrent, so register and consume may touch it from different threads.
     */
    private static final Map<UUID, PendingAction> PENDING = new ConcurrentHashMap<>();
    private static final long TTL_MILLIS = 30_000L;

    public static UUID register(class_3222 triggeringPlayer, class_1309 target, String skillId) {
        UUID token = UUID.randomUUID();
        PENDING.put(token, new PendingAction(
                triggeringPlayer.method_5667(),
                target.method_5667(),
                skillId,
                System.currentTimeMillis() + TTL_MILLIS
        ));
        return token;
    }

    public static Optional<class_1309> consume(class_3222 clicker, UUID token, class_3218 level) {
        // The entry is removed before any check, so each token works at most once, even when that
        // attempt fails.
        PendingAction action = PENDING.remove(token);
        if (action == null) return Optional.empty();
        // Expiry is register time plus TTL: made at 1000 ms, it expires at 31000, so a click at
        // 31001 gives empty.
        if (action.expiresAtMillis() < System.currentTimeMillis()) return Optional.empty();
        if (!action.triggeringPlayer().equals(clicker.method_5667())) return Optional.empty();

        // The target is found by UUID in the given level only; an entity that has left that level
        // or despawned gives empty.
        class_1297 target = level.method_14190(action.targetEntity());
        if (target instanceof class_1309 livingTarget) {
            return Optional.of(livingTarget);
        }
        return Optional.empty();
    }
}
