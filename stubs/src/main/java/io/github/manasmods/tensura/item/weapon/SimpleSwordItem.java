/*
 * Stand-in for Tensura's SimpleSwordItem: a sword of a tier (base attack damage 3, attack speed
 * -2.4), built with its properties from a modifier.
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1832;

public class SimpleSwordItem extends SimpleTieredItem {
    public SimpleSwordItem(class_1832 tier, SwordModifier modifier) {
        super(tier, 3.0F, -2.4F, modifier.properties());
    }

    public SimpleSwordItem(class_1832 tier, class_1793 properties) {
        super(tier, 3.0F, -2.4F, properties);
    }

    public enum SwordModifier {
        NORMAL(false),
        FIRE_RESISTED(true);

        private final boolean fireResistant;

        SwordModifier(boolean fireResistant) {
            this.fireResistant = fireResistant;
        }

        class_1793 properties() {
            class_1793 properties = new class_1793().arch$tab(TensuraCreativeTabs.GEARS);
            return fireResistant ? properties.method_24359() : properties;
        }
    }
}
