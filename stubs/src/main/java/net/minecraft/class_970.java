/*
 * Stand-in for Minecraft's HumanoidArmorLayer (class_970): draws worn armour; a GeckoLib armour
 * piece is drawn by the renderer its item hands out, other armour with its vanilla texture.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class class_970<T extends class_1309, M extends class_572<T>> extends class_3887<T, M> {
    public class_970(class_3883<T, M> renderer) {
        super(renderer);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void method_4199(class_4587 pose, class_4597 buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        for (class_1304 slot : new class_1304[]{class_1304.field_6174, class_1304.field_6166, class_1304.field_6172, class_1304.field_6169}) {
            class_1799 stack = entity.method_6118(slot);
            if (!(stack.method_7909() instanceof class_1738 armor)) continue;
            if (armor instanceof GeoItem geoItem) {
                List<GeoRenderProvider> providers = new ArrayList<>();
                geoItem.createGeoRenderer(providers::add);
                GeoArmorRenderer renderer = providers.isEmpty() ? null : providers.get(0).getGeoArmorRenderer(entity, stack, slot, method_17165());
                if (renderer != null) {
                    renderer.render((class_1792 & GeoItem) armor, buffer);
                    continue;
                }
            }
            class_2960 material = class_7923.field_48976.method_10221(armor.method_7686().comp_349());
            // Every slot uses the _layer_1 texture here; the game takes _layer_2 for leggings and
            // also draws dye, trims and enchantment glint, which this stub skips.
            buffer.method_22991(class_1921.method_25448(class_2960.method_60655(material.method_12836(), "textures/models/armor/" + material.method_12832() + "_layer_1.png")));
        }
    }
}
