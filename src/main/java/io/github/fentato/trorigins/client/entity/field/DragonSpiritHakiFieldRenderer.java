package io.github.fentato.trorigins.client.entity.field;

import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the dragon spirit haki field with its geckolib model.
 */
public class DragonSpiritHakiFieldRenderer extends GeoEntityRenderer<DragonSpiritHakiField> {
    public DragonSpiritHakiFieldRenderer(class_5617.class_5618 context) {
        // The model is built once per renderer and reused for every haki field it draws.
        super(context, new DragonSpiritHakiModel());
        // A field has no shadow.
        this.field_4673 = 0.0F;
    }

    /**
     * Scales the model with the field's current visual size, as the dragon factor field does.
     */
    @Override
    public void preRender(class_4587 poseStack, DragonSpiritHakiField animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
        // For example, size 15, visual size 3 and multiplier 2 give a scale of 0.4. getSize must
        // not be 0 here either.
        float scale = animatable.getEffectSizeMultiplier() * animatable.getVisualSize() / animatable.getSize();
        poseStack.method_22905(scale, scale, scale);
    }
}
