/*
 * Stand-in for Minecraft's EntityDataSerializer (class_2941).
 */
package net.minecraft;

public interface class_2941<T> {
}
