/*
 * Stand-in for Tensura's DefaultedHumanoidLayerModel: a layer geo model under the "layer" folders.
 */
package io.github.manasmods.tensura.client.layer.template;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedGeoModel;

public class DefaultedHumanoidLayerModel<T extends GeoAnimatable> extends DefaultedGeoModel<T> {
    public DefaultedHumanoidLayerModel(class_2960 assetSubpath) {
        super(assetSubpath);
    }

    @Override
    protected String subtype() {
        return "layer";
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        class_2960 model = getModelResource(animatable);
        String name = model.method_12832().substring(model.method_12832().lastIndexOf('/') + 1).replace(".geo.json", "");
        return class_2960.method_60655(model.method_12836(), "textures/models/layer/geo/" + name + ".png");
    }
}
