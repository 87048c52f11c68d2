/*
 * Stand-in for Tensura's SimpleShortSwordItem: a short sword of a tier (base attack damage 2.0F, attack speed -2.0F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleShortSwordItem extends SimpleTieredItem {
    public SimpleShortSwordItem(class_1832 tier, class_1793 properties) {
        super(tier, 2.0F, -2.0F, properties);
    }
}
