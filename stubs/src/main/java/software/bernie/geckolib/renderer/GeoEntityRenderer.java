/*
 * Stand-in for GeckoLib's GeoEntityRenderer: draws an entity's geo model with its texture.
 */
package software.bernie.geckolib.renderer;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(class_5617.class_5618 context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public class_2960 method_3931(T entity) {
        return model.getTextureResource(entity);
    }

    /** Called before the model is drawn, with the pose to transform. */
    public void preRender(class_4587 poseStack, T animatable, BakedGeoModel model, @Nullable class_4597 bufferSource, @Nullable class_4588 buffer,
                          boolean isReRender, float partialTick, int packedLight, int packedOverlay, int colour) {
    }

    @Override
    public void method_3936(T entity, float yaw, float partialTick, class_4587 pose, class_4597 buffer, int light) {
        // Passes an empty baked model, null vertex buffer and overlay 0, where GeckoLib passes the
        // loaded model and real overlay.
        preRender(pose, entity, new BakedGeoModel(), buffer, null, false, partialTick, light, 0, 0xFFFFFFFF);
        if (buffer instanceof class_4597.Recording recording) recording.note("geo model " + model.getClass().getSimpleName() + " " + model.getModelResource(entity));
        class_2960 texture = method_3931(entity);
        class_1921 type = model.getRenderType(entity, texture);
        // Nothing is drawn or animated, unlike GeckoLib.
        buffer.method_22991(type);
    }
}
