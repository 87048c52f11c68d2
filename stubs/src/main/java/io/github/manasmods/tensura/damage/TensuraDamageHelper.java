/*
 * Stand-in for Tensura's TensuraDamageHelper: what kind of damage a source is, by its damage type,
 * and a double hit with the invulnerability frames reset in between.
 */
package io.github.manasmods.tensura.damage;

import java.util.Set;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public final class TensuraDamageHelper {
    private TensuraDamageHelper() {
    }

    private static boolean isAny(class_1282 source, Set<class_5321<class_8110>> keys) {
        for (class_5321<class_8110> key : keys) if (source.method_49708(key)) return true;
        return false;
    }

    /** Hurts the target twice; the second hit lands in full, as the first hit's frames are reset. */
    public static void hurtDouble(class_1309 target, class_1282 first, float firstAmount, class_1282 second, float secondAmount) {
        target.method_5643(first, firstAmount);
        target.field_6008 = 0;
        target.method_5643(second, secondAmount);
    }

    public static boolean isCold(class_1282 source) {
        return isAny(source, Set.of(class_8111.field_42349, TensuraDamageTypes.COLD));
    }

    public static boolean isHeat(class_1282 source) {
        return isAny(source, Set.of(class_8111.field_42337, TensuraDamageTypes.HEAT));
    }

    public static boolean isFireDamage(class_1282 source) {
        return isAny(source, Set.of(TensuraDamageTypes.FIRE_ELEMENTAL, class_8111.field_42337));
    }

    public static boolean isWaterDamage(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.WATER_ELEMENTAL);
    }

    public static boolean isWindDamage(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.WIND_ELEMENTAL);
    }

    public static boolean isEarthDamage(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.EARTH_ELEMENTAL);
    }

    public static boolean isSpatialDamage(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.SPACE_ELEMENTAL);
    }

    public static boolean isDarkDamage(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.DARKNESS_ELEMENTAL);
    }

    public static boolean isLightDamage(class_1282 source) {
        return isAny(source, Set.of(TensuraDamageTypes.LIGHT_ELEMENTAL, TensuraDamageTypes.HOLY_DAMAGE, TensuraDamageTypes.WICKED_LIGHT_RAY));
    }

    public static boolean isGravityDamage(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.GRAVITY);
    }

    public static boolean isPoison(class_1282 source) {
        return isAny(source, Set.of(TensuraDamageTypes.POISONOUS_BREATH, TensuraDamageTypes.FATAL_POISON));
    }

    /** Damage that is a state put on the target rather than a blow: fear, curses, corrosion. */
    public static boolean isAbnormal(class_1282 source) {
        return isAny(source, Set.of(TensuraDamageTypes.FEAR, TensuraDamageTypes.CURSE, TensuraDamageTypes.CORROSION));
    }

    /** A blow: an entity's melee attack, or generic damage an entity dealt. */
    public static boolean isPhysicalAttack(class_1282 source) {
        if (isAny(source, Set.of(class_8111.field_42350, class_8111.field_42340))) return true;
        return source.method_49708(class_8111.field_42347) && source.method_5529() != null;
    }

    public static boolean isSpiritual(class_1282 source) {
        return source.method_49708(TensuraDamageTypes.SPIRITUAL);
    }

    /** Damage that magic deals: the elemental types, Tensura's other magic types and vanilla magic. */
    public static boolean isTensuraMagic(class_1282 source) {
        return isAny(source, Set.of(TensuraDamageTypes.FIRE_ELEMENTAL, TensuraDamageTypes.WATER_ELEMENTAL, TensuraDamageTypes.WIND_ELEMENTAL,
                TensuraDamageTypes.EARTH_ELEMENTAL, TensuraDamageTypes.SPACE_ELEMENTAL, TensuraDamageTypes.DARKNESS_ELEMENTAL,
                TensuraDamageTypes.LIGHT_ELEMENTAL, TensuraDamageTypes.HOLY_DAMAGE, TensuraDamageTypes.MAGIC_GENERIC, TensuraDamageTypes.BLOOD_RAY,
                TensuraDamageTypes.WICKED_LIGHT_RAY, TensuraDamageTypes.CURSE, class_8111.field_42355));
    }
}
