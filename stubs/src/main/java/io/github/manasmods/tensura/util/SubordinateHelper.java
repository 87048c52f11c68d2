/*
 * Stand-in for Tensura's SubordinateHelper: whose subordinate an entity is (its owner if it is
 * ownable, else whoever named it).
 */
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_6025;

import org.jetbrains.annotations.Nullable;

public final class SubordinateHelper {
    private SubordinateHelper() {
    }

    @Nullable
    public static UUID getSubordinateOwnerUUID(class_1309 entity) {
        if (entity instanceof class_6025 ownable && ownable.method_6139() != null) return ownable.method_6139();
        IExistence existence = TensuraStorages.getExistenceFrom(entity);
        return existence == null ? null : existence.getNamer();
    }
}
