/*
 * Stand-in for Minecraft's EntityRendererProvider (class_5617): makes an entity renderer.
 */
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Context: what renderers are made with (nothing is needed by the stand-in). */
    class class_5618 {
    }
}
