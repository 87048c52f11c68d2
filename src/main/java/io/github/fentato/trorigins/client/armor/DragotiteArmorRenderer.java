/*
 * GeckoLib armor renderer for DragotiteArmorItem that uses the base "dragotite" model. Its
 * constructor builds the model and then passes the matching texture to
 * AnimatableTexture.setAndUpdate.
 */
package io.github.fentato.trorigins.client.armor;

import io.github.fentato.trorigins.item.armor.custom.DragotiteArmorItem;
import io.github.manasmods.tensura.client.armor.DefaultedArmorGeoModel;

import net.minecraft.class_2960;

import software.bernie.geckolib.cache.texture.AnimatableTexture;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class DragotiteArmorRenderer extends GeoArmorRenderer<DragotiteArmorItem> {

    public DragotiteArmorRenderer() {
        super(new DefaultedArmorGeoModel<>(class_2960.method_60655("trorigins", "dragotite")));
        // The texture path ends in the same "dragotite" suffix as the model id above, which keeps
        // the two paired.
        AnimatableTexture.setAndUpdate(class_2960.method_60655("trorigins", "textures/models/armor/dragotite.png"));
    }

}
