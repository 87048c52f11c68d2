/*
 * Stand-in for Tensura's SimpleGreatSwordItem: a great sword of a tier (base attack damage 6.0F, attack speed -3.0F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleGreatSwordItem extends SimpleTieredItem {
    public SimpleGreatSwordItem(class_1832 tier, class_1793 properties) {
        super(tier, 6.0F, -3.0F, properties);
    }
}
