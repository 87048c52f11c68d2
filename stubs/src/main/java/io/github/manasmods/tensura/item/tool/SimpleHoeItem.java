/*
 * Stand-in for Tensura's SimpleHoeItem: a hoe of a tier, built with its stats and properties from a
 * modifier.
 */
package io.github.manasmods.tensura.item.tool;

import io.github.manasmods.tensura.item.SimpleTieredItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1832;

public class SimpleHoeItem extends SimpleTieredItem {
    public SimpleHoeItem(class_1832 tier, HoeModifier modifier) {
        super(tier, modifier.damage, modifier.speed, modifier.properties());
    }

    public enum HoeModifier {
        NORMAL(0.0F, -1.0F, false),
        HIHIIROKANE(0.0F, -1.0F, true);

        private final float damage;
        private final float speed;
        private final boolean fireResistant;

        HoeModifier(float damage, float speed, boolean fireResistant) {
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
