/*
 * Builds a dragotite armour item on the DRAGOTITE material and gives geckolib a render provider
 * that builds its renderer lazily through an overridable factory. The element subclasses change
 * only createArmorRenderer, so they share the material, tab, durability and provider logic here.
 */
package io.github.fentato.trorigins.item.armor.custom;

import io.github.fentato.trorigins.client.armor.DragotiteArmorRenderer;
import io.github.fentato.trorigins.registry.items.misc.OriginsArmorMaterials;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import java.util.function.Consumer;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;
import net.minecraft.class_7923;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A dragotite armour piece, drawn by a geckolib armour renderer. The element sets extend it and
 * hand out their own renderer.
 */
public class DragotiteArmorItem extends class_1738 implements GeoItem {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DragotiteArmorItem(class_1738.class_8051 type) {
        // The material is passed as a registry entry looked up from the dragotite armour material,
        // and durability is derived from 65 by the armour type, so each slot gets its own value.
        super(class_7923.field_48976.method_47983(OriginsArmorMaterials.DRAGOTITE.get()), type,
                new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359().method_7895(type.method_56690(65)));
    }

    /**
     * The renderer this piece is drawn with; made once, the first time the client asks for it.
     */
    protected GeoArmorRenderer<DragotiteArmorItem> createArmorRenderer() {
        return new DragotiteArmorRenderer();
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            // Starts null and is filled on the first getGeoArmorRenderer call, then reused for
            // later calls through this provider.
            private GeoArmorRenderer<DragotiteArmorItem> renderer;

            @Override
            public GeoArmorRenderer<?> getGeoArmorRenderer(class_1309 entity, class_1799 stack, class_1304 slot, class_572<?> original) {
                // Calling the factory only when the renderer is asked for means a subclass
                // renderer is built once, at first draw, not when the provider is handed over.
                if (renderer == null) renderer = createArmorRenderer();
                return renderer;
            }
        });
    }

    /**
     * No controllers are added, so the piece plays no animations; the cache is still needed to
     * satisfy GeoItem.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
