/*
 * Stand-in for Tensura's SimpleSpearItem: a spear of a tier (base attack damage 3.0F, attack speed -2.8F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleSpearItem extends SimpleTieredItem {
    public SimpleSpearItem(class_1832 tier, class_1793 properties) {
        super(tier, 3.0F, -2.8F, properties);
    }
}
