/*
 * Stand-in for Tensura's SimpleLongSwordItem: a long sword of a tier (base attack damage 4.0F, attack speed -2.6F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleLongSwordItem extends SimpleTieredItem {
    public SimpleLongSwordItem(class_1832 tier, class_1793 properties) {
        super(tier, 4.0F, -2.6F, properties);
    }
}
