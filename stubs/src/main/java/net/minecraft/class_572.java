/*
 * Stand-in for Minecraft's HumanoidModel (class_572): the player and humanoid model.
 */
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
}
