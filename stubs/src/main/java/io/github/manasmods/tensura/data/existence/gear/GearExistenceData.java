/*
 * Stand-in for Tensura's GearExistenceData: a piece of gear's existence values, the gear it evolves
 * from, and the engravings it comes with.
 */
package io.github.manasmods.tensura.data.existence.gear;

import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public record GearExistenceData(class_2960 gear, double ep, double maxEP, double epGain, @Nullable class_2960 previousGear,
                                Map<class_6880<class_1887>, Integer> engraves) {
    public static GearExistenceData getDefault(class_2960 gear, int ep, int maxEP, double epGain, @Nullable class_2960 previousGear) {
        return new GearExistenceData(gear, ep, maxEP, epGain, previousGear, Map.of());
    }

    public static GearExistenceData getDefault(class_2960 gear, int ep, int maxEP, double epGain, @Nullable class_2960 previousGear, Map<class_6880<class_1887>, Integer> engraves) {
        return new GearExistenceData(gear, ep, maxEP, epGain, previousGear, Map.copyOf(engraves));
    }
}
