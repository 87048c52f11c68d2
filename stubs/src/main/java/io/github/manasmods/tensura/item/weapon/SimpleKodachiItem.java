/*
 * Stand-in for Tensura's SimpleKodachiItem: a kodachi of a tier (base attack damage 2.0F, attack speed -1.8F).
 */
package io.github.manasmods.tensura.item.weapon;

import io.github.manasmods.tensura.item.SimpleTieredItem;

import net.minecraft.class_1832;

public class SimpleKodachiItem extends SimpleTieredItem {
    public SimpleKodachiItem(class_1832 tier, class_1793 properties) {
        super(tier, 2.0F, -1.8F, properties);
    }
}
