/*
 * Stand-in for Architectury's EntityAttributeRegistry: the attribute supplier of each entity type.
 */
package dev.architectury.registry.level.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_5132;

public final class EntityAttributeRegistry {
    private static final Map<Supplier<?>, Supplier<class_5132.class_5133>> SUPPLIERS = new ConcurrentHashMap<>();

    private EntityAttributeRegistry() {
    }

    public static void register(Supplier<? extends class_1299<? extends class_1309>> type, Supplier<class_5132.class_5133> attributes) {
        SUPPLIERS.put(type, attributes);
    }

    /** The registered attributes of a type, or null. */
    public static class_5132 get(class_1299<?> type) {
        for (Map.Entry<Supplier<?>, Supplier<class_5132.class_5133>> e : SUPPLIERS.entrySet()) {
            if (e.getKey().get() == type) return e.getValue().get().method_26866();
        }
        return null;
    }
}
