/*
 * Stand-in for Tensura's TensuraAttributes: its attributes, registered through the game's attribute
 * registration, so every living entity has them.
 */
package io.github.manasmods.tensura.registry.attribute;

import net.minecraft.class_1320;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public final class TensuraAttributes {
    private TensuraAttributes() {
    }

    private static class_6880<class_1320> register(String name, double base, double min, double max) {
        return class_5134.register("tensura:" + name, new class_1320("attribute.name.tensura." + name, base, min, max));
    }

    public static final class_6880<class_1320> MAX_AURA = register("max_aura", 100.0, 0.0, 1.0E12);
    public static final class_6880<class_1320> MAX_MAGICULE = register("max_magicule", 100.0, 0.0, 1.0E12);
    public static final class_6880<class_1320> MAX_SPIRITUAL_HEALTH = register("max_spiritual_health", 20.0, 0.0, 1.0E9);
    public static final class_6880<class_1320> SWIM_SPEED = register("swim_speed", 1.0, 0.0, 1024.0);
    public static final class_6880<class_1320> CHANT_SPEED = register("chant_speed", 0.0, 0.0, 1024.0);
    public static final class_6880<class_1320> PRESENCE_SENSE = register("presence_sense", 0.0, 0.0, 1024.0);
    public static final class_6880<class_1320> LAW_DEGRADATION = register("law_degradation", 0.0, 0.0, 1024.0);
    public static final class_6880<class_1320> RESISTANCE_DEGRADATION = register("resistance_degradation", 0.0, 0.0, 1024.0);
    public static final class_6880<class_1320> PHYSICAL_RESIST_DEGRADATION = register("physical_resist_degradation", 0.0, 0.0, 1024.0);
    public static final class_6880<class_1320> WIDTH_MULTIPLIER = register("width_multiplier", 1.0, 0.0, 1024.0);
    public static final class_6880<class_1320> DARKNESS_BOOST = register("darkness_boost", 1.0, 0.0, 1.0E6);
    public static final class_6880<class_1320> EARTH_BOOST = register("earth_boost", 1.0, 0.0, 1.0E6);
    public static final class_6880<class_1320> FLAME_BOOST = register("flame_boost", 1.0, 0.0, 1.0E6);
    public static final class_6880<class_1320> LIGHT_BOOST = register("light_boost", 1.0, 0.0, 1.0E6);
    public static final class_6880<class_1320> SPACE_BOOST = register("space_boost", 1.0, 0.0, 1.0E6);
    public static final class_6880<class_1320> WATER_BOOST = register("water_boost", 1.0, 0.0, 1.0E6);
    public static final class_6880<class_1320> WIND_BOOST = register("wind_boost", 1.0, 0.0, 1.0E6);

    /** Loads the class, which registers the attributes. */
    public static void init() {
    }
}
