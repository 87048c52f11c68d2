/*
 * Stand-in for Minecraft's TraceableEntity (class_8046).
 */
package net.minecraft;

public interface class_8046 {
    /** getOwner */
    class_1297 method_24921();
}
