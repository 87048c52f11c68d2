/*
 * Stand-in for Minecraft's OwnableEntity (class_6025).
 */
package net.minecraft;

import java.util.UUID;

public interface class_6025 {
    /** getOwnerUUID */
    UUID method_6139();

    /** level */
    class_1937 method_48926();

    /** getOwner */
    default class_1309 method_35057() {
        UUID id = method_6139();
        if (id == null || method_48926() == null || method_48926().method_8503() == null) return null;
        // Searches every server level for any living entity, while Minecraft looks only for a
        // player in the entity's own level.
        for (class_3218 level : method_48926().method_8503().method_3738()) {
            if (level.method_14190(id) instanceof class_1309 owner) return owner;
        }
        return null;
    }
}
