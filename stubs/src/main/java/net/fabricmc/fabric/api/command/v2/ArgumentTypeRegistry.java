/*
 * Stand-in for Fabric API's ArgumentTypeRegistry: the argument types servers send to clients, by id.
 */
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2319;
import net.minecraft.class_2960;

/**
 * Stores argument types only in its own maps by id, not in the game's registry as Fabric API does.
 */
public final class ArgumentTypeRegistry {
    private static final Map<class_2960, Class<?>> CLASSES = new LinkedHashMap<>();
    private static final Map<class_2960, class_2319<?>> INFOS = new LinkedHashMap<>();

    private ArgumentTypeRegistry() {
    }

    public static <A extends ArgumentType<?>> void registerArgumentType(class_2960 id, Class<? extends A> type, class_2319<A> info) {
        if (CLASSES.containsKey(id)) throw new IllegalArgumentException("Argument type " + id + " is already registered");
        CLASSES.put(id, type);
        INFOS.put(id, info);
    }

    /** The registered argument classes by id. */
    public static Map<class_2960, Class<?>> classes() {
        return CLASSES;
    }

    public static class_2319<?> info(class_2960 id) {
        return INFOS.get(id);
    }
}
