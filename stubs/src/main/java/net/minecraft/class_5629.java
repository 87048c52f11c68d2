/*
 * Stand-in for Minecraft's ServerPlayerConnection (class_5629).
 */
package net.minecraft;

public abstract class class_5629 {
    /** send */
    public abstract void method_14364(class_2596<?> packet);
}
