/*
 * Stand-in for Minecraft's EntityModel (class_583).
 */
package net.minecraft;

/**
 * renderToBuffer draws and notes nothing, unlike Minecraft, which renders the model.
 */
public abstract class class_583<T extends class_1297> {
    /** renderToBuffer: notes the model drawn. */
    public void method_2828(class_4587 pose, Object buffer, int light, int overlay, int color) {
    }
}
