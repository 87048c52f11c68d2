/*
 * Stand-in for Tensura's SimpleShovelItem: a shovel of a tier (base attack damage 1.5F, attack speed -3.0F).
 */
package io.github.manasmods.tensura.item.tool;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleShovelItem extends SimpleTieredItem {
    public SimpleShovelItem(class_1832 tier, class_1793 properties) {
        super(tier, 1.5F, -3.0F, properties);
    }
}
