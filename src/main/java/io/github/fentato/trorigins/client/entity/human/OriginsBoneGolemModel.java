/*
 * Supplies the GeckoLib model for this project's bone golem entities, loading geometry from the
 * tensura bone_golem asset while each entity chooses its own texture.
 */
package io.github.fentato.trorigins.client.entity.human;

import io.github.fentato.trorigins.entity.human.OriginsBoneGolemEntity;
import io.github.manasmods.tensura.client.entity.TensuraEntityGeoModel;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public class OriginsBoneGolemModel<E extends OriginsBoneGolemEntity> extends TensuraEntityGeoModel<E> {
    public OriginsBoneGolemModel() {
        super(class_2960.method_60655("tensura", "bone_golem"));
    }

    @Override
    public class_2960 getTextureResource(E animatable) {
        // The texture is not fixed here; it is whatever location the object returned by the
        // entity's method_47827() reports.
        return animatable.method_47827().getTextureLocation();
    }

    @Override
    public class_1921 getRenderType(E animatable, class_2960 texture) {
        return class_1921.method_23580(texture);
    }

}
