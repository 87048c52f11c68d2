/*
 * Stand-in for Minecraft's TagKey (class_6862): a named tag of one registry.
 */
package net.minecraft;

public record class_6862<T>(class_5321<? extends class_2378<T>> comp_326, class_2960 comp_327) {
    /** create */
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_6862<>(registry, location);
    }

    /**
     * Prints #id, unlike Minecraft's TagKey[registry / id].
     */
    @Override
    public String toString() {
        return "#" + comp_327;
    }
}
