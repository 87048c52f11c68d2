/*
 * Stand-in for Minecraft's Enchantment (class_1887): data-driven in 1.21; nothing here reads its
 * effects.
 */
package net.minecraft;

public class class_1887 {
}
