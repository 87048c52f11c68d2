/*
 * Stand-in for Minecraft's ResourceKey (class_5321): a registry's id plus an entry's id.
 */
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> KEYS = new ConcurrentHashMap<>();
    private final class_2960 registryName;
    private final class_2960 location;

    private class_5321(class_2960 registryName, class_2960 location) {
        this.registryName = registryName;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> of(class_2960 registry, class_2960 location) {
        return (class_5321<T>) KEYS.computeIfAbsent(registry + "/" + location, k -> new class_5321<>(registry, location));
    }

    /** create */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return of(registry.location, location);
    }

    /** createRegistryKey */
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return of(class_2960.method_60655("minecraft", "root"), location);
    }

    /** location */
    public class_2960 method_29177() {
        return location;
    }

    /** registry */
    public class_2960 method_41185() {
        return registryName;
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + location + "]";
    }
}
