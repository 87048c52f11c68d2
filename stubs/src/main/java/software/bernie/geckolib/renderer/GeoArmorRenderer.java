/*
 * Stand-in for GeckoLib's GeoArmorRenderer: draws a worn armour piece's geo model.
 */
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_4597;
import net.minecraft.class_572;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<net.minecraft.class_1309> {
    protected final GeoModel<T> model;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    /** Draws the armour piece. */
    public void render(T item, class_4597 buffer) {
        if (buffer instanceof class_4597.Recording recording) recording.note("armor renderer " + getClass().getSimpleName() + ", geo model " + model.getModelResource(item));
        // Only fetches the buffer and draws nothing, unlike GeckoLib.
        buffer.method_22991(model.getRenderType(item, model.getTextureResource(item)));
    }
}
