/*
 * Stand-in for Minecraft's BuiltInRegistries (class_7923). Every registry of the stand-in game,
 * vanilla or modded, is found here by its key.
 */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_7923 {
    private static final Map<class_2960, class_2378<?>> REGISTRIES = new ConcurrentHashMap<>();

    private class_7923() {
    }

    public static final class_7922<class_1792> field_41178 = defaulted(class_7924.field_41197, "minecraft:air");
    public static final class_7922<class_1299<?>> field_41177 = defaulted(class_7924.field_41266, "minecraft:pig");
    public static final class_7922<class_2248> field_41175 = defaulted(class_7924.field_41254, "minecraft:air");
    public static final class_2378<class_1291> field_41174 = registry(class_7924.field_41208);
    public static final class_2378<class_1320> field_41190 = registry(class_7924.field_41251);
    public static final class_2378<class_3414> field_41172 = registry(class_7924.field_41225);
    public static final class_2378<class_1741> field_48976 = registry(class_7924.field_48977);

    private static <T> class_7922<T> defaulted(class_5321<class_2378<T>> key, String defaultId) {
        class_2348<T> registry = new class_2348<>(defaultId, key);
        REGISTRIES.put(key.method_29177(), registry);
        return registry;
    }

    /** The registry of a key, made empty on first use (modded registries are made this way). */
    @SuppressWarnings("unchecked")
    public static <T> class_2378<T> registry(class_5321<? extends class_2378<T>> key) {
        return (class_2378<T>) REGISTRIES.computeIfAbsent(key.method_29177(), k -> new class_2370<>(key));
    }
}
