/*
 * Stand-in for GeckoLib's GeoRenderProvider: gives the renderer of a GeckoLib item.
 */
package software.bernie.geckolib.animatable.client;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_572;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public interface GeoRenderProvider {
    /** The armour renderer of a worn GeckoLib armour piece, or null. */
    default GeoArmorRenderer<?> getGeoArmorRenderer(class_1309 entity, class_1799 stack, class_1304 slot, class_572<?> original) {
        return null;
    }
}
