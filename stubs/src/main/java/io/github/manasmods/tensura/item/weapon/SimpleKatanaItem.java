/*
 * Stand-in for Tensura's SimpleKatanaItem: a katana of a tier (base attack damage 3.0F, attack speed -2.2F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleKatanaItem extends SimpleTieredItem {
    public SimpleKatanaItem(class_1832 tier, class_1793 properties) {
        super(tier, 3.0F, -2.2F, properties);
    }
}
