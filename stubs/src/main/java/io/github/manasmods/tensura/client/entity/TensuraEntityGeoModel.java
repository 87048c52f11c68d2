/*
 * Stand-in for Tensura's TensuraEntityGeoModel: an entity geo model of Tensura's assets.
 */
package io.github.manasmods.tensura.client.entity;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TensuraEntityGeoModel<T extends GeoAnimatable> extends DefaultedEntityGeoModel<T> {
    public TensuraEntityGeoModel(class_2960 assetSubpath) {
        super(assetSubpath, false);
    }
}
