/*
 * Stand-in for Tensura's SimpleArmorItem: a piece of armour of a material, lasting the slot's unit
 * durability times the multiplier.
 */
package io.github.manasmods.tensura.item.armor;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_6880;

public class SimpleArmorItem extends class_1738 {
    public SimpleArmorItem(class_6880<class_1741> material, class_8051 type, class_1793 properties, int durabilityMultiplier) {
        super(material, type, properties.method_7895(type.method_56690(durabilityMultiplier)));
    }
}
