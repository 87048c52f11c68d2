/*
 * Stand-in for Minecraft's EntityRenderDispatcher (class_898): the client's renderer of each entity
 * type, made at client start. Making a living renderer fires Fabric API's feature renderer
 * registration, which lets mods add layers.
 */
package net.minecraft;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new LinkedHashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_898() {
        class_5617.class_5618 context = new class_5617.class_5618();
        // Only two entity types get a built-in renderer here; the game builds one for every
        // vanilla entity type.
        renderers.put(class_1299.field_6097, new class_1007(context));
        renderers.put(class_1299.field_6051, new class_951(context));
        for (class_1299<?> type : class_7923.field_41177) {
            class_5617<?> provider = EntityRendererRegistry.get(type);
            if (provider != null) renderers.put(type, provider.create(context));
        }
        renderers.forEach((type, renderer) -> {
            if (renderer instanceof class_922<?, ?> living) {
                LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers((class_1299) type, living, new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> layer) {
                        ((class_922) living).method_4046(layer);
                    }
                }, context);
            }
        });
    }

    /** getRenderer: null for a type the client cannot draw. */
    public class_897<?> method_3953(class_1297 entity) {
        return renderers.get(entity.method_5864());
    }
}
