/*
 * Supplies GeckoLib model data for the dragon spirit haki field, reusing the tensura haki geometry
 * and animations under entity/misc while picking a texture from the element the field's variant
 * reports.
 */
package io.github.fentato.trorigins.client.entity.field;

import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

import software.bernie.geckolib.cache.texture.AnimatableTexture;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class DragonSpiritHakiModel extends DefaultedEntityGeoModel<DragonSpiritHakiField> {
    public DragonSpiritHakiModel() {
        super(class_2960.method_60655("tensura", "haki"), false);
    }

    @Override
    protected String subtype() {
        return "entity/misc";
    }

    @Override
    public class_2960 getTextureResource(DragonSpiritHakiField animatable) {
        // The element is looked up from the variant with the field's method_24921() result, and
        // that element's namespace becomes the file suffix: namespace "n" loads
        // textures/entity/field/haki/haki_n.png.
        var texture = class_2960.method_60655("trorigins", "textures/entity/field/haki/haki_" + animatable.getVariant().getElement(animatable.method_24921()).getNamespace() + ".png");
        AnimatableTexture.setAndUpdate(texture);
        return texture;
    }

    @Override
    public class_1921 getRenderType(DragonSpiritHakiField animatable, class_2960 texture) {
        return class_1921.method_23580(texture);
    }
}
