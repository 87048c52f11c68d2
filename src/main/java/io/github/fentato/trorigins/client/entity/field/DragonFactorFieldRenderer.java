package io.github.fentato.trorigins.client.entity.field;

import io.github.fentato.trorigins.entity.field.DragonFactorField;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the dragon factor field with its geckolib model.
 */
public class DragonFactorFieldRenderer extends GeoEntityRenderer<DragonFactorField> {
    public DragonFactorFieldRenderer(class_5617.class_5618 context) {
        // The model is built once per renderer and reused for every field it draws.
        super(context, new DragonFactorModel());
        // A field has no shadow.
        this.field_4673 = 0.0F;
    }

    /**
     * Scales the model with the field's current visual size, so it grows in and shrinks out with
     * the field.
     */
    @Override
    public void preRender(class_4587 poseStack, DragonFactorField animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // For example, size 20, visual size 10 and multiplier 1 give a scale of 0.5. getSize must
        // not be 0.
        float scale = animatable.getEffectSizeMultiplier() * animatable.getVisualSize() / animatable.getSize();
        poseStack.method_22905(scale, scale, scale);
    }
}
