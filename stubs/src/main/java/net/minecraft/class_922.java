/*
 * Stand-in for Minecraft's LivingEntityRenderer (class_922): draws its model with the entity's
 * texture, then its layers.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    /** addLayer */
    public boolean method_4046(class_3887<T, M> layer) {
        return field_4738.add(layer);
    }

    public List<class_3887<T, M>> layers() {
        return field_4738;
    }

    @Override
    public void method_3936(T entity, float yaw, float partialTick, class_4587 pose, class_4597 buffer, int light) {
        if (buffer instanceof class_4597.Recording recording) recording.note("model " + field_4737.getClass().getSimpleName());
        // Fetches the buffer but never draws the model into it, which the game does.
        buffer.method_22991(class_1921.method_23578(method_3931(entity)));
        for (class_3887<T, M> layer : field_4738) {
            if (buffer instanceof class_4597.Recording recording) recording.note("layer " + layer.getClass().getName());
            // Limb and head angles are passed as 0, not taken from the entity as in the game.
            layer.method_4199(pose, buffer, light, entity, 0, 0, partialTick, entity.field_6012 + partialTick, 0, 0);
        }
    }
}
