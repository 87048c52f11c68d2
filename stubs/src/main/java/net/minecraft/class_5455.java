/*
 * Stand-in for Minecraft's RegistryAccess (class_5455): every registry of the game by key.
 */
package net.minecraft;

public class class_5455 {
    /** The registry access of the running game. */
    public static final class_5455 INSTANCE = new class_5455();

    /** registryOrThrow */
    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) {
        @SuppressWarnings("unchecked")
        class_5321<class_2378<T>> k = (class_5321<class_2378<T>>) (class_5321<?>) key;
        return class_7923.registry(k);
    }

    /** lookupOrThrow, as a holder getter */
    public <T> class_7871<T> method_46762(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<T> registry = method_30530(key);
        return k -> registry.method_40290(k);
    }
}
