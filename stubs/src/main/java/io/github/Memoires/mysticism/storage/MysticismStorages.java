/*
 * Stand-in for Mysticism's MysticismStorages: the element storage every living entity holds
 * (registered on ManasCore's entity storage event).
 */
package io.github.Memoires.mysticism.storage;

import io.github.Memoires.mysticism.storage.element.ElementStorage;
import io.github.Memoires.mysticism.storage.element.IElement;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public final class MysticismStorages {
    private static StorageKey<ElementStorage> elementKey;

    private MysticismStorages() {
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> elementKey = registry.register(class_2960.method_60655("mysticism", "element"),
                ElementStorage.class, class_1309.class::isInstance, ElementStorage::new));
    }

    /** The entity's element storage (null before the storages are registered). */
    public static IElement getElementFrom(class_1309 entity) {
        return entity.manasCore$getStorage(elementKey);
    }
}
