/*
 * Supplies GeckoLib model data for the dragon factor field. Geometry and animations come from the
 * shared tensura haki asset under the entity/misc subtype, and each instance picks its own texture
 * by variant name.
 */
package io.github.fentato.trorigins.client.entity.field;

import io.github.fentato.trorigins.entity.field.DragonFactorField;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.cache.texture.AnimatableTexture;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class DragonFactorModel extends DefaultedEntityGeoModel<DragonFactorField> {
    public DragonFactorModel() {
        super(class_2960.method_60655("tensura", "haki"), false);
    }

    @Override
    protected String subtype() {
        return "entity/misc";
    }

    @Override
    public class_2960 getTextureResource(DragonFactorField animatable) {
        // The variant name is spliced into the file name, so a variant whose getName() is "x" maps
        // to textures/entity/field/dragon_factors/dragon_factor_x.png in the trorigins namespace.
        var texture = class_2960.method_60655("trorigins", "textures/entity/field/dragon_factors/dragon_factor_" + animatable.getVariant().getName() + ".png");
        AnimatableTexture.setAndUpdate(texture);
        return texture;
    }

    @Override
    public class_1921 getRenderType(DragonFactorField animatable, class_2960 texture) {
        return class_1921.method_23580(texture);
    }
}
