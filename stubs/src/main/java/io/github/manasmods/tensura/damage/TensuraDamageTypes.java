/*
 * Stand-in for Tensura's TensuraDamageTypes: its damage type keys, put into the damage type
 * registry at start (the game reads them from data packs), and the sources built from them.
 */
package io.github.manasmods.tensura.damage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public final class TensuraDamageTypes {
    private static final List<class_5321<class_8110>> ALL = new ArrayList<>();

    private TensuraDamageTypes() {
    }

    private static class_5321<class_8110> key(String name) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("tensura", name));
        ALL.add(key);
        return key;
    }

    public static final class_5321<class_8110> BLOOD_DRAIN = key("blood_drain");
    public static final class_5321<class_8110> BLOOD_RAY = key("blood_ray");
    public static final class_5321<class_8110> COLD = key("cold");
    public static final class_5321<class_8110> CORROSION = key("corrosion");
    public static final class_5321<class_8110> CURSE = key("curse");
    public static final class_5321<class_8110> DARKNESS_ELEMENTAL = key("darkness_elemental");
    public static final class_5321<class_8110> EARTH_ELEMENTAL = key("earth_elemental");
    public static final class_5321<class_8110> FATAL_POISON = key("fatal_poison");
    public static final class_5321<class_8110> FEAR = key("fear");
    public static final class_5321<class_8110> FIRE_ELEMENTAL = key("fire_elemental");
    public static final class_5321<class_8110> GRAVITY = key("gravity");
    public static final class_5321<class_8110> HEAT = key("heat");
    public static final class_5321<class_8110> HOLY_DAMAGE = key("holy_damage");
    public static final class_5321<class_8110> LIGHT_ELEMENTAL = key("light_elemental");
    public static final class_5321<class_8110> MAGIC_GENERIC = key("magic_generic");
    public static final class_5321<class_8110> POISONOUS_BREATH = key("poisonous_breath");
    public static final class_5321<class_8110> SPACE_ELEMENTAL = key("space_elemental");
    public static final class_5321<class_8110> SPIRITUAL = key("spiritual");
    public static final class_5321<class_8110> WATER_ELEMENTAL = key("water_elemental");
    public static final class_5321<class_8110> WICKED_LIGHT_RAY = key("wicked_light_ray");
    public static final class_5321<class_8110> WIND_ELEMENTAL = key("wind_elemental");

    /** Puts every key into the damage type registry, with the message id tensura.<name>. */
    public static void register() {
        class_2378<class_8110> registry = class_7923.registry(class_7924.field_42534);
        for (class_5321<class_8110> key : ALL) {
            if (!registry.method_10250(key.method_29177())) registry.register(key.method_29177(), new class_8110("tensura." + key.method_29177().method_12832()));
        }
    }

    /**
     * The level argument is ignored in this stub and in the two methods below: the type is looked
     * up in the static registry that register fills, so register must run before any source is
     * built. In Tensura, damage types come from data packs, so a source is built from the level's
     * registry of damage types.
     */
    public static class_1282 getDamageSource(class_1937 level, class_5321<class_8110> key) {
        return new class_1282(class_7923.registry(class_7924.field_42534).method_40290(key));
    }

    public static class_1282 getEntityDamageSource(class_1937 level, class_5321<class_8110> key, class_1297 entity) {
        return new class_1282(class_7923.registry(class_7924.field_42534).method_40290(key), entity);
    }

    /** A source whose direct entity (a projectile or field) differs from the entity behind it. */
    public static class_1282 getIndirectEntityDamageSource(class_1937 level, class_5321<class_8110> key, class_1297 direct, class_1297 causing) {
        return new class_1282(class_7923.registry(class_7924.field_42534).method_40290(key), direct, causing);
    }
}
