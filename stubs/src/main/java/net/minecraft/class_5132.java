/*
 * Stand-in for Minecraft's AttributeSupplier (class_5132): the attributes an entity type has, with
 * their base values.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    private final Map<class_6880<class_1320>, Double> bases;

    private class_5132(Map<class_6880<class_1320>, Double> bases) {
        this.bases = bases;
    }

    public boolean has(class_6880<class_1320> attribute) {
        return bases.containsKey(attribute);
    }

    public double value(class_6880<class_1320> attribute) {
        Double base = bases.get(attribute);
        if (base == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return base;
    }

    public class_1324 create(class_6880<class_1320> attribute) {
        class_1324 instance = new class_1324(attribute);
        instance.method_6192(bases.get(attribute));
        return instance;
    }

    /** builder */
    public static class_5133 method_26861() {
        return new class_5133();
    }

    /** Builder */
    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> bases = new LinkedHashMap<>();

        /** add(attribute) */
        public class_5133 method_26867(class_6880<class_1320> attribute) {
            bases.put(attribute, attribute.comp_349().method_6194());
            return this;
        }

        /** add(attribute, base) */
        public class_5133 method_26868(class_6880<class_1320> attribute, double base) {
            bases.put(attribute, base);
            return this;
        }

        /** build */
        public class_5132 method_26866() {
            // The builder can still be added to after this here, while Minecraft's refuses further
            // changes once built.
            return new class_5132(new LinkedHashMap<>(bases));
        }
    }
}
