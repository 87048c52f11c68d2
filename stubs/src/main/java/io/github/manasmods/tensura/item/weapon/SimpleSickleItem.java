/*
 * Stand-in for Tensura's SimpleSickleItem: a sickle of a tier (base attack damage 1.0F, attack speed -2.0F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleSickleItem extends SimpleTieredItem {
    public SimpleSickleItem(class_1832 tier, class_1793 properties) {
        super(tier, 1.0F, -2.0F, properties);
    }
}
