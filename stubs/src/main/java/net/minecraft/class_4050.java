/*
 * Stand-in for Minecraft's Pose (class_4050).
 */
package net.minecraft;

public enum class_4050 {
    field_18076, // STANDING
    field_18081  // CROUCHING
}
