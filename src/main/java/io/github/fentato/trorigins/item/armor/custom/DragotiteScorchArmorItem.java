package io.github.fentato.trorigins.item.armor.custom;

import io.github.fentato.trorigins.client.armor.DragotiteScorchArmorRenderer;

import net.minecraft.class_1738;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

/**
 * The scorch dragotite armour piece: dragotite with its own model and texture.
 */
public class DragotiteScorchArmorItem extends DragotiteArmorItem {
    public DragotiteScorchArmorItem(class_1738.class_8051 type) {
        super(type);
    }

    @Override
    protected GeoArmorRenderer<DragotiteArmorItem> createArmorRenderer() {
        // Only the renderer differs; material, stats and durability come from DragotiteArmorItem.
        return new DragotiteScorchArmorRenderer();
    }
}
