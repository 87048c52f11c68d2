/*
 * Stand-in for Minecraft's DataComponentHolder (class_9322).
 */
package net.minecraft;

public interface class_9322 {
    /** get */
    <T> T method_57824(class_9331<? extends T> type);

    /** has */
    default boolean method_57826(class_9331<?> type) {
        return method_57824(type) != null;
    }
}
