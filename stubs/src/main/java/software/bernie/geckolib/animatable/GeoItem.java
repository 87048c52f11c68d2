/*
 * Stand-in for GeckoLib's GeoItem: an item drawn by a GeckoLib renderer it hands out.
 */
package software.bernie.geckolib.animatable;

import java.util.function.Consumer;

import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public interface GeoItem extends GeoAnimatable {
    /** Hands the item's render provider to the client. */
    default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
    }
}
