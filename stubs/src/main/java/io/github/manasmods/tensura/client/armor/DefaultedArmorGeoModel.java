/*
 * Stand-in for Tensura's DefaultedArmorGeoModel: an armour geo model under the "armor" folders.
 */
package io.github.manasmods.tensura.client.armor;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedGeoModel;

public class DefaultedArmorGeoModel<T extends GeoAnimatable> extends DefaultedGeoModel<T> {
    public DefaultedArmorGeoModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "armor";
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        class_2960 model = getModelResource(animatable);
        String name = model.method_12832().substring(model.method_12832().lastIndexOf('/') + 1).replace(".geo.json", "");
        return class_2960.method_60655(model.method_12836(), "textures/models/armor/" + name + ".png");
    }
}
