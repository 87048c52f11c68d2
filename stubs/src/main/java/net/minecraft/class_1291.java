/*
 * Stand-in for Minecraft's MobEffect (class_1291): its category, colour, attribute modifiers and
 * periodic tick.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1291 {
    private final class_4081 category;
    private final int color;
    private final Map<class_6880<class_1320>, class_1322> modifiers = new LinkedHashMap<>();

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }

    /** getCategory */
    public class_4081 method_18792() {
        return category;
    }

    /** getColor */
    public int method_5556() {
        return color;
    }

    /** addAttributeModifier: the modifier's amount is multiplied by (amplifier + 1) when applied. */
    public class_1291 method_5566(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        modifiers.put(attribute, new class_1322(id, amount, operation));
        return this;
    }

    /** applyEffectTick: false removes the effect. */
    public boolean method_5572(class_1309 entity, int amplifier) {
        return true;
    }

    /** shouldApplyEffectTickThisTick */
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /** onEffectStarted */
    public void method_58614(class_1309 entity, int amplifier) {
    }

    /** addAttributeModifiers */
    public void method_52520(class_5131 attributes, int amplifier) {
        modifiers.forEach((attribute, m) -> {
            class_1324 instance = attributes.method_45329(attribute);
            if (instance != null) {
                instance.method_6200(m.comp_2447());
                instance.method_26835(new class_1322(m.comp_2447(), m.comp_2449() * (amplifier + 1), m.comp_2450()));
            }
        });
    }

    /** removeAttributeModifiers */
    public void method_5562(class_5131 attributes) {
        modifiers.forEach((attribute, m) -> {
            class_1324 instance = attributes.method_45329(attribute);
            if (instance != null) instance.method_6200(m.comp_2447());
        });
    }
}
