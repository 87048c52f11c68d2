/*
 * Stand-in for Tensura's SimpleOdachiItem: a odachi of a tier (base attack damage 5.0F, attack speed -2.8F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleOdachiItem extends SimpleTieredItem {
    public SimpleOdachiItem(class_1832 tier, class_1793 properties) {
        super(tier, 5.0F, -2.8F, properties);
    }
}
