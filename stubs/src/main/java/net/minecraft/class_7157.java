/*
 * Stand-in for Minecraft's CommandBuildContext (class_7157).
 */
package net.minecraft;

public interface class_7157 {
}
