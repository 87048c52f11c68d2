/*
 * Client entry point that, whenever Fabric collects feature renderers for a living entity type,
 * adds a HumanoidEffectLayer to each class_922 renderer whose method_4038 result is a class_572.
 */
package io.github.fentato.trorigins.fabric.client;

import io.github.fentato.trorigins.client.HumanoidEffectLayer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_572;
import net.minecraft.class_922;

public final class OriginsFabricClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, registrationHelper, context) -> {
            // Renderers that are not class_922, or whose method_4038 result is not class_572, get
            // no layer.
            if ((Object) entityRenderer instanceof class_922<?,?> livingRenderer)
                if(livingRenderer.method_4038() instanceof class_572)
                    registrationHelper.register(new HumanoidEffectLayer<>(livingRenderer));

        });
    }
}
