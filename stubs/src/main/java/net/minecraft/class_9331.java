/*
 * Stand-in for Minecraft's DataComponentType (class_9331): a typed item component, registered by id.
 */
package net.minecraft;

public interface class_9331<T> {
    /** A component type with no codec (the stand-in keeps component values as plain objects). */
    static <T> class_9331<T> simple() {
        return new class_9331<>() {
            @Override
            public String toString() {
                class_2960 id = class_7923.registry(class_7924.field_49659).method_10221(this);
                return id == null ? "component" : id.toString();
            }
        };
    }
}
