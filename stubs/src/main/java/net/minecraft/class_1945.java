/*
 * Stand-in for Minecraft's LevelWriter (class_1945).
 */
package net.minecraft;

public interface class_1945 {
    /** addFreshEntity */
    boolean method_8649(class_1297 entity);
}
