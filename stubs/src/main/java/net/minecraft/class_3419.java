/*
 * Stand-in for Minecraft's SoundSource (class_3419).
 */
package net.minecraft;

public enum class_3419 {
    field_15250, // MASTER
    field_15248, // PLAYERS
    field_15251, // HOSTILE
    field_15254  // NEUTRAL
}
