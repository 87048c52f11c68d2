/*
 * Stand-in for Minecraft's AttributeInstance (class_1324): a base value plus modifiers, summed the
 * vanilla way (add values, then add multiples of the base, then multiply the total).
 */
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    private final Set<class_2960> permanent = new java.util.HashSet<>();
    private double baseValue;

    /**
     * Minecraft's AttributeInstance also takes a callback that it calls when the value changes;
     * this stub has none, so base value and modifier changes notify nothing.
     */
    public class_1324(class_6880<class_1320> attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.comp_349().method_6194();
    }

    /** getAttribute */
    public class_6880<class_1320> method_6198() {
        return attribute;
    }

    /** getBaseValue */
    public double method_6201() {
        return baseValue;
    }

    /** setBaseValue */
    public void method_6192(double value) {
        this.baseValue = value;
    }

    /** getModifiers */
    public Collection<class_1322> method_6195() {
        return modifiers.values();
    }

    /** getModifier */
    public class_1322 method_6199(class_2960 id) {
        return modifiers.get(id);
    }

    /** hasModifier */
    public boolean method_6196(class_2960 id) {
        return modifiers.containsKey(id);
    }

    /** addTransientModifier */
    public void method_26835(class_1322 modifier) {
        if (modifiers.containsKey(modifier.comp_2447())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.comp_2447(), modifier);
    }

    /** addOrUpdateTransientModifier */
    public void method_55696(class_1322 modifier) {
        modifiers.put(modifier.comp_2447(), modifier);
    }

    /** addPermanentModifier */
    public void method_26837(class_1322 modifier) {
        method_26835(modifier);
        permanent.add(modifier.comp_2447());
    }

    /** addOrReplacePermanentModifier */
    public void method_55697(class_1322 modifier) {
        modifiers.put(modifier.comp_2447(), modifier);
        permanent.add(modifier.comp_2447());
    }

    /** removeModifier */
    public boolean method_6200(class_2960 id) {
        permanent.remove(id);
        return modifiers.remove(id) != null;
    }

    /** Whether the modifier is saved with the entity. */
    public boolean isPermanent(class_2960 id) {
        return permanent.contains(id);
    }

    /** getValue */
    public double method_6194() {
        // Minecraft caches this value until a change marks it dirty; this stub recomputes it on
        // every call, with the same result.
        double value = baseValue;
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6328) value += m.comp_2449();
        double result = value;
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6330) result += value * m.comp_2449();
        for (class_1322 m : modifiers.values()) if (m.comp_2450() == class_1322.class_1323.field_6331) result *= 1.0 + m.comp_2449();
        return attribute.comp_349().method_6165(result);
    }
}
