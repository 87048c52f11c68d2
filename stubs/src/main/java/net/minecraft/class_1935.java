/*
 * Stand-in for Minecraft's ItemLike (class_1935).
 */
package net.minecraft;

public interface class_1935 {
    /** asItem */
    class_1792 method_8389();
}
