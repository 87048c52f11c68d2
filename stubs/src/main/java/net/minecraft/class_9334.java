/*
 * Stand-in for Minecraft's DataComponents (class_9334): the vanilla components the stand-in game
 * uses.
 */
package net.minecraft;

public final class class_9334 {
    private class_9334() {
    }

    private static <T> class_9331<T> register(String name) {
        class_9331<T> type = class_9331.simple();
        class_7923.registry(class_7924.field_49659).register(class_2960.method_60656(name), type);
        return type;
    }

    /** MAX_DAMAGE */
    public static final class_9331<Integer> field_50072 = register("max_damage");
    /** DAMAGE */
    public static final class_9331<Integer> field_49629 = register("damage");
}
