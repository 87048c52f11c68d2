/*
 * Stand-in for Tensura's GeoHumanoidLayerRenderer: a geo layer posed on a humanoid entity and drawn
 * with the layer's texture.
 */
package io.github.manasmods.tensura.client.layer.template;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoHumanoidLayerRenderer<A extends GeoAnimatable> {
    protected final GeoModel<A> model;
    private class_1309 currentEntity;
    private A currentAnimatable;

    public GeoHumanoidLayerRenderer(GeoModel<A> model) {
        this.model = model;
    }

    /** The entity being drawn, set by prepForRender. */
    public class_1309 getCurrentEntity() {
        return currentEntity;
    }

    public class_2960 getTextureLocation(A animatable) {
        return model.getTextureResource(animatable);
    }

    /** Poses the layer from the base model and the entity's state. */
    @SuppressWarnings("unchecked")
    public void prepForRender(class_1309 entity, GeoAnimatable animatable, class_572<?> baseModel, class_4597 buffer, float partialTick, float limbSwing, float limbSwingAmount, float netHeadYaw, float headPitch) {
        this.currentEntity = entity;
        this.currentAnimatable = (A) animatable;
    }

    /** Draws the layer; with no render type given, a translucent one of the layer's texture. */
    public void renderToBuffer(class_4587 pose, class_4597 buffer, class_1921 renderType, int light) {
        if (buffer instanceof class_4597.Recording recording) recording.note("geo layer " + getClass().getSimpleName() + ", geo model " + model.getModelResource(currentAnimatable));
        buffer.method_22991(renderType != null ? renderType : class_1921.method_23580(getTextureLocation(currentAnimatable)));
    }
}
