/*
 * Stand-in for Minecraft's PlayerModel (class_591): a humanoid model.
 */
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
}
