/*
 * Stand-in for Minecraft's EntityRenderer (class_897).
 */
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    /** shadowRadius */
    protected float field_4673;

    /**
     * The context is ignored here; the game's renderer keeps its dispatcher and font from it.
     */
    protected class_897(class_5617.class_5618 context) {
    }

    /** getTextureLocation */
    public abstract class_2960 method_3931(T entity);

    /** render */
    public void method_3936(T entity, float yaw, float partialTick, class_4587 pose, class_4597 buffer, int light) {
    }
}
