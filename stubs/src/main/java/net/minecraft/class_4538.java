/*
 * Stand-in for Minecraft's LevelReader (class_4538).
 */
package net.minecraft;

public interface class_4538 {
    /** registryAccess */
    class_5455 method_30349();

    /** isClientSide */
    boolean method_8608();
}
