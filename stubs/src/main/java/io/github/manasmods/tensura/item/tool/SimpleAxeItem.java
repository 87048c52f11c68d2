/*
 * Stand-in for Tensura's SimpleAxeItem: an axe of a tier, built with its stats and properties from
 * a modifier.
 */
package io.github.manasmods.tensura.item.tool;

import io.github.manasmods.tensura.item.SimpleTieredItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1832;

public class SimpleAxeItem extends SimpleTieredItem {
    public SimpleAxeItem(class_1832 tier, AxeModifier modifier) {
        super(tier, modifier.damage, modifier.speed, modifier.properties());
    }

    public enum AxeModifier {
        NORMAL(5.0F, -3.0F, false),
        HIHIIROKANE(5.0F, -3.0F, true);

        private final float damage;
        private final float speed;
        private final boolean fireResistant;

        AxeModifier(float damage, float speed, boolean fireResistant) {
            this.damage = damage;
            this.speed = speed;
            this.fireResistant = fireResistant;
        }

        class_1793 properties() {
            class_1793 properties = new class_1793().arch$tab(TensuraCreativeTabs.GEARS);
            return fireResistant ? properties.method_24359() : properties;
        }
    }
}
