/*
 * Stand-in for Minecraft's RenderLayerParent (class_3883).
 */
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
    /** getModel */
    M method_4038();

    /** getTextureLocation */
    class_2960 method_3931(T entity);
}
