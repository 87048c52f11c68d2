/*
 * Client-only setup that connects custom entity types to their renderers. init only calls
 * registerEntityRenderer, which registers a renderer factory for each of three entity types.
 */
package io.github.fentato.trorigins.client;

import dev.architectury.registry.client.level.entity.EntityRendererRegistry;

import io.github.fentato.trorigins.client.entity.field.DragonFactorFieldRenderer;
import io.github.fentato.trorigins.client.entity.field.DragonSpiritHakiFieldRenderer;
import io.github.fentato.trorigins.client.entity.human.OriginsBoneGolemRenderer;
import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;

public class OriginsClient {

    /**
     * Initializes all client-related stuff in this addon.
     */
    public static void init() {
        registerEntityRenderer();
    }

    /**
     * Each call pairs an entity type from OriginsEntityTypes with a constructor reference, so the
     * registry can create a renderer for that type when needed. A new entity type gets no renderer
     * from here unless a line is added.
     */
    public static void registerEntityRenderer() {
        EntityRendererRegistry.register(OriginsEntityTypes.DRAGON_FACTOR_FIELD, DragonFactorFieldRenderer::new);
        EntityRendererRegistry.register(OriginsEntityTypes.DRAGON_SPIRIT_HAKI_FIELD, DragonSpiritHakiFieldRenderer::new);
        EntityRendererRegistry.register(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM, OriginsBoneGolemRenderer::new);
    }

}
