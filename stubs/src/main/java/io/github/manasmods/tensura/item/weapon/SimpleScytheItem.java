/*
 * Stand-in for Tensura's SimpleScytheItem: a scythe of a tier (base attack damage 5.0F, attack speed -3.0F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleScytheItem extends SimpleTieredItem {
    public SimpleScytheItem(class_1832 tier, class_1793 properties) {
        super(tier, 5.0F, -3.0F, properties);
    }
}
