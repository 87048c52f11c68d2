/*
 * Stand-in for Tensura's SimplePickaxeItem: a pickaxe of a tier (base attack damage 1.0F, attack speed -2.8F).
 */
package io.github.manasmods.tensura.item.tool;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimplePickaxeItem extends SimpleTieredItem {
    public SimplePickaxeItem(class_1832 tier, class_1793 properties) {
        super(tier, 1.0F, -2.8F, properties);
    }
}
