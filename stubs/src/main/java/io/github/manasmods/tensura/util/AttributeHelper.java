/*
 * Stand-in for Tensura's AttributeHelper: permanent attribute modifiers, and elemental boosts
 * multiplied into (and divided back out of) a boost attribute's base value.
 */
package io.github.manasmods.tensura.util;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public final class AttributeHelper {
    private AttributeHelper() {
    }

    /** Adds (or replaces) a permanent modifier. */
    public static void addPermanentAttribute(class_1309 entity, class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null) instance.method_55697(new class_1322(id, amount, operation));
    }

    public static void removeAttribute(class_1309 entity, class_6880<class_1320> attribute, class_2960 id) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance != null) instance.method_6200(id);
    }

    /** Multiplies the boost attribute's base value. */
    public static void multiplyElementalBoost(class_1309 entity, class_6880<class_1320> boost, double multiplier) {
        class_1324 instance = entity.method_5996(boost);
        if (instance != null) instance.method_6192(instance.method_6201() * multiplier);
    }

    /** Divides a multiplier back out of the boost attribute's base value. */
    public static void removeElementalMultiplier(class_1309 entity, class_6880<class_1320> boost, double multiplier) {
        class_1324 instance = entity.method_5996(boost);
        if (instance != null && multiplier != 0) instance.method_6192(instance.method_6201() / multiplier);
    }

    /** The boost attribute of an element, or null for an element without one. */
    @Nullable
    public static class_6880<class_1320> getElementalBoost(Element element) {
        return switch (element) {
            case EARTH -> TensuraAttributes.EARTH_BOOST;
            case FLAME -> TensuraAttributes.FLAME_BOOST;
            case WATER -> TensuraAttributes.WATER_BOOST;
            case WIND -> TensuraAttributes.WIND_BOOST;
            case SPACE -> TensuraAttributes.SPACE_BOOST;
            case DARKNESS -> TensuraAttributes.DARKNESS_BOOST;
            case LIGHT, HOLY -> TensuraAttributes.LIGHT_BOOST;
            default -> null;
        };
    }
}
