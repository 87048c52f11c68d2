/*
 * Stand-in for Minecraft's ArmorItem (class_1738): armour of a material for one slot, giving the
 * material's defence, toughness and knockback resistance when worn.
 */
package net.minecraft;

import java.util.function.BiConsumer;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1793 properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    /** getMaterial */
    public class_6880<class_1741> method_7686() {
        return material;
    }

    /** getType */
    public class_8051 method_48398() {
        return type;
    }

    /** getEquipmentSlot */
    public class_1304 method_7685() {
        return type.method_48399();
    }

    /**
     * Minecraft builds these modifiers once and memoizes them; this stub makes new modifier
     * records on every call.
     */
    @Override
    public void forEachAttributeModifier(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        if (slot != type.method_48399()) return;
        class_2960 id = class_2960.method_60656("armor." + type.name);
        class_1741 m = material.comp_349();
        consumer.accept(class_5134.field_23724, new class_1322(id, m.method_48403(type), class_1322.class_1323.field_6328));
        consumer.accept(class_5134.field_23725, new class_1322(id, m.comp_2304(), class_1322.class_1323.field_6328));
        if (m.comp_2305() > 0) consumer.accept(class_5134.field_23718, new class_1322(id, m.comp_2305(), class_1322.class_1323.field_6328));
    }

    /** Type */
    public enum class_8051 {
        field_41934(class_1304.field_6169, "helmet", 11),     // HELMET
        field_41935(class_1304.field_6174, "chestplate", 16), // CHESTPLATE
        field_41936(class_1304.field_6172, "leggings", 15),   // LEGGINGS
        field_41937(class_1304.field_6166, "boots", 13);      // BOOTS

        private final class_1304 slot;
        private final String name;
        private final int unitDurability;

        class_8051(class_1304 slot, String name, int unitDurability) {
            this.slot = slot;
            this.name = name;
            this.unitDurability = unitDurability;
        }

        /** getSlot */
        public class_1304 method_48399() {
            return slot;
        }

        /** getDurability */
        public int method_56690(int multiplier) {
            return unitDurability * multiplier;
        }

        /** getName */
        public String method_48400() {
            return name;
        }
    }
}
