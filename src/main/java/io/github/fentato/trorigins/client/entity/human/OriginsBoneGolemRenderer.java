package io.github.fentato.trorigins.client.entity.human;

import io.github.fentato.trorigins.entity.human.OriginsBoneGolemEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Draws the dragotite bone golem with the shared bone golem model and its variant's texture.
 */
public class OriginsBoneGolemRenderer extends GeoEntityRenderer<OriginsBoneGolemEntity> {
    public OriginsBoneGolemRenderer(class_5617.class_5618 context) {
        // One model instance serves every golem this renderer draws.
        super(context, new OriginsBoneGolemModel<>());
    }
}
