/*
 * Stand-in for Tensura's ResistanceSkills: its resistances and the nullifications they grow into.
 */
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.resist.ResistSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import java.util.function.Predicate;

import net.minecraft.class_1282;

public final class ResistanceSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());
    /** A resisted hit of at least this much teaches; this many points evolve a resistance. */
    private static final float LEARNING_DAMAGE = 20.0F;
    private static final int LEARNING_POINTS = 20;

    private ResistanceSkills() {
    }

    private static RegistrySupplier<TensuraSkill> nullification(String name, Predicate<class_1282> resists, boolean physical) {
        return SKILLS.register(name + "_nullification", () -> new ResistSkill(ResistSkill.ResistType.NULLIFICATION, resists, physical, LEARNING_DAMAGE, LEARNING_POINTS, null));
    }

    private static RegistrySupplier<TensuraSkill> resistance(String name, Predicate<class_1282> resists, boolean physical, RegistrySupplier<TensuraSkill> nullification) {
        return SKILLS.register(name + "_resistance", () -> new ResistSkill(ResistSkill.ResistType.RESISTANCE, resists, physical, LEARNING_DAMAGE, LEARNING_POINTS, nullification));
    }

    private static final Predicate<class_1282> HOLY = source -> source.method_49708(TensuraDamageTypes.HOLY_DAMAGE);

    public static final RegistrySupplier<TensuraSkill> COLD_NULLIFICATION = nullification("cold", TensuraDamageHelper::isCold, false);
    public static final RegistrySupplier<TensuraSkill> COLD_RESISTANCE = resistance("cold", TensuraDamageHelper::isCold, false, COLD_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> HEAT_NULLIFICATION = nullification("heat", TensuraDamageHelper::isHeat, false);
    public static final RegistrySupplier<TensuraSkill> HEAT_RESISTANCE = resistance("heat", TensuraDamageHelper::isHeat, false, HEAT_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> FLAME_ATTACK_NULLIFICATION = nullification("flame_attack", TensuraDamageHelper::isFireDamage, false);
    public static final RegistrySupplier<TensuraSkill> FLAME_ATTACK_RESISTANCE = resistance("flame_attack", TensuraDamageHelper::isFireDamage, false, FLAME_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> WATER_ATTACK_NULLIFICATION = nullification("water_attack", TensuraDamageHelper::isWaterDamage, false);
    public static final RegistrySupplier<TensuraSkill> WATER_ATTACK_RESISTANCE = resistance("water_attack", TensuraDamageHelper::isWaterDamage, false, WATER_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> WIND_ATTACK_NULLIFICATION = nullification("wind_attack", TensuraDamageHelper::isWindDamage, false);
    public static final RegistrySupplier<TensuraSkill> WIND_ATTACK_RESISTANCE = resistance("wind_attack", TensuraDamageHelper::isWindDamage, false, WIND_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> EARTH_ATTACK_NULLIFICATION = nullification("earth_attack", TensuraDamageHelper::isEarthDamage, false);
    public static final RegistrySupplier<TensuraSkill> EARTH_ATTACK_RESISTANCE = resistance("earth_attack", TensuraDamageHelper::isEarthDamage, false, EARTH_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> SPATIAL_ATTACK_NULLIFICATION = nullification("spatial_attack", TensuraDamageHelper::isSpatialDamage, false);
    public static final RegistrySupplier<TensuraSkill> SPATIAL_ATTACK_RESISTANCE = resistance("spatial_attack", TensuraDamageHelper::isSpatialDamage, false, SPATIAL_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> DARKNESS_ATTACK_NULLIFICATION = nullification("darkness_attack", TensuraDamageHelper::isDarkDamage, false);
    public static final RegistrySupplier<TensuraSkill> DARKNESS_ATTACK_RESISTANCE = resistance("darkness_attack", TensuraDamageHelper::isDarkDamage, false, DARKNESS_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> LIGHT_ATTACK_NULLIFICATION = nullification("light_attack", TensuraDamageHelper::isLightDamage, false);
    public static final RegistrySupplier<TensuraSkill> LIGHT_ATTACK_RESISTANCE = resistance("light_attack", TensuraDamageHelper::isLightDamage, false, LIGHT_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> HOLY_ATTACK_NULLIFICATION = nullification("holy_attack", HOLY, false);
    public static final RegistrySupplier<TensuraSkill> HOLY_ATTACK_RESISTANCE = resistance("holy_attack", HOLY, false, HOLY_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> MAGIC_NULLIFICATION = nullification("magic", TensuraDamageHelper::isTensuraMagic, false);
    public static final RegistrySupplier<TensuraSkill> MAGIC_RESISTANCE = resistance("magic", TensuraDamageHelper::isTensuraMagic, false, MAGIC_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> PHYSICAL_ATTACK_NULLIFICATION = nullification("physical_attack", TensuraDamageHelper::isPhysicalAttack, true);
    public static final RegistrySupplier<TensuraSkill> PHYSICAL_ATTACK_RESISTANCE = resistance("physical_attack", TensuraDamageHelper::isPhysicalAttack, true, PHYSICAL_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> SPIRITUAL_ATTACK_NULLIFICATION = nullification("spiritual_attack", TensuraDamageHelper::isSpiritual, false);
    public static final RegistrySupplier<TensuraSkill> SPIRITUAL_ATTACK_RESISTANCE = resistance("spiritual_attack", TensuraDamageHelper::isSpiritual, false, SPIRITUAL_ATTACK_NULLIFICATION);
    public static final RegistrySupplier<TensuraSkill> POISON_NULLIFICATION = nullification("poison", TensuraDamageHelper::isPoison, false);
    public static final RegistrySupplier<TensuraSkill> POISON_RESISTANCE = resistance("poison", TensuraDamageHelper::isPoison, false, POISON_NULLIFICATION);

    public static void init() {
        SKILLS.register();
    }
}
