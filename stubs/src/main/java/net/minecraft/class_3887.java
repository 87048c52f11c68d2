/*
 * Stand-in for Minecraft's RenderLayer (class_3887): drawn over an entity after its model.
 */
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> renderer;

    public class_3887(class_3883<T, M> renderer) {
        this.renderer = renderer;
    }

    /** getParentModel */
    public M method_17165() {
        return renderer.method_4038();
    }

    /** render */
    public abstract void method_4199(class_4587 pose, class_4597 buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
