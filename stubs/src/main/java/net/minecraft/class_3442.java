/*
 * Stand-in for Minecraft's ServerStatsCounter (class_3442).
 */
package net.minecraft;

public class class_3442 extends class_3469 {
}
