/*
 * Stand-in for GeckoLib's DefaultedGeoModel: resources found by one id under a subtype folder
 * (geo/<subtype>/<path>.geo.json, textures/<subtype>/<path>.png,
 * animations/<subtype>/<path>.animation.json).
 */
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final class_2960 assetSubpath;

    protected DefaultedGeoModel(class_2960 assetSubpath) {
        this.assetSubpath = assetSubpath;
    }

    /** The folder under geo/, textures/ and animations/. */
    protected abstract String subtype();

    private class_2960 resource(String folder, String suffix) {
        return class_2960.method_60655(assetSubpath.method_12836(), folder + "/" + subtype() + "/" + assetSubpath.method_12832() + suffix);
    }

    @Override
    public class_2960 getModelResource(T animatable) {
        return resource("geo", ".geo.json");
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return resource("textures", ".png");
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return resource("animations", ".animation.json");
    }
}
