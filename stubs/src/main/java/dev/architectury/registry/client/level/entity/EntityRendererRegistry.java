/*
 * Stand-in for Architectury's EntityRendererRegistry: the renderer provider of each entity type on
 * the client.
 */
package dev.architectury.registry.client.level.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;

public final class EntityRendererRegistry {
    private static final Map<Supplier<?>, class_5617<?>> PROVIDERS = new LinkedHashMap<>();

    private EntityRendererRegistry() {
    }

    public static <T extends class_1297> void register(Supplier<? extends class_1299<? extends T>> type, class_5617<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The registered provider of a type, or null. */
    public static class_5617<?> get(class_1299<?> type) {
        for (Map.Entry<Supplier<?>, class_5617<?>> e : PROVIDERS.entrySet()) {
            if (e.getKey().get() == type) return e.getValue();
        }
        return null;
    }

    public static int size() {
        return PROVIDERS.size();
    }
}
