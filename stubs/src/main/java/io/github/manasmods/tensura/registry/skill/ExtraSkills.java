/*
 * Stand-in for Tensura's ExtraSkills: its registered extra skills.
 */
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.BasicSkill;
import io.github.manasmods.tensura.ability.skill.MagicElementalTransformSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.HakiSkill;

import java.util.function.Supplier;

public final class ExtraSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());

    private ExtraSkills() {
    }

    private static RegistrySupplier<TensuraSkill> register(String name, Supplier<? extends TensuraSkill> skill) {
        return SKILLS.register(name, skill);
    }

    private static RegistrySupplier<TensuraSkill> extra(String name) {
        return register(name, () -> new BasicSkill(Skill.SkillType.EXTRA));
    }

    private static RegistrySupplier<TensuraSkill> toggled(String name) {
        return register(name, () -> new BasicSkill(Skill.SkillType.EXTRA, 1, true));
    }

    public static final RegistrySupplier<TensuraSkill> BLACK_LIGHTNING = extra("black_lightning");
    public static final RegistrySupplier<TensuraSkill> BODY_DOUBLE = extra("body_double");
    public static final RegistrySupplier<TensuraSkill> CHANT_ANNULMENT = toggled("chant_annulment");
    public static final RegistrySupplier<TensuraSkill> EARTH_DOMINATION = extra("earth_domination");
    public static final RegistrySupplier<TensuraSkill> EARTH_MANIPULATION = extra("earth_manipulation");
    public static final RegistrySupplier<TensuraSkill> FLAME_DOMINATION = extra("flame_domination");
    public static final RegistrySupplier<TensuraSkill> FLAME_MANIPULATION = extra("flame_manipulation");
    public static final RegistrySupplier<TensuraSkill> HAKI = register("haki", HakiSkill::new);
    public static final RegistrySupplier<TensuraSkill> HEAT_WAVE = extra("heat_wave");
    public static final RegistrySupplier<TensuraSkill> LIGHTNING_DOMINATION = extra("lightning_domination");
    public static final RegistrySupplier<TensuraSkill> LIGHTNING_MANIPULATION = extra("lightning_manipulation");
    public static final RegistrySupplier<TensuraSkill> MAGIC_DARKNESS_TRANSFORM = register("magic_darkness_transform", () -> new MagicElementalTransformSkill(Element.DARKNESS));
    public static final RegistrySupplier<TensuraSkill> MAGIC_EARTH_TRANSFORM = register("magic_earth_transform", () -> new MagicElementalTransformSkill(Element.EARTH));
    public static final RegistrySupplier<TensuraSkill> MAGIC_FLAME_TRANSFORM = register("magic_flame_transform", () -> new MagicElementalTransformSkill(Element.FLAME));
    public static final RegistrySupplier<TensuraSkill> MAGIC_LIGHT_TRANSFORM = register("magic_light_transform", () -> new MagicElementalTransformSkill(Element.LIGHT));
    public static final RegistrySupplier<TensuraSkill> MAGIC_SPACE_TRANSFORM = register("magic_space_transform", () -> new MagicElementalTransformSkill(Element.SPACE));
    public static final RegistrySupplier<TensuraSkill> MAGIC_WATER_TRANSFORM = register("magic_water_transform", () -> new MagicElementalTransformSkill(Element.WATER));
    public static final RegistrySupplier<TensuraSkill> MAGIC_WIND_TRANSFORM = register("magic_wind_transform", () -> new MagicElementalTransformSkill(Element.WIND));
    public static final RegistrySupplier<TensuraSkill> SPATIAL_DOMINATION = extra("spatial_domination");
    public static final RegistrySupplier<TensuraSkill> SPATIAL_MANIPULATION = extra("spatial_manipulation");
    public static final RegistrySupplier<TensuraSkill> THOUGHT_ACCELERATION = toggled("thought_acceleration");
    public static final RegistrySupplier<TensuraSkill> UNIVERSAL_PERCEPTION = toggled("universal_perception");
    public static final RegistrySupplier<TensuraSkill> WATER_DOMINATION = extra("water_domination");
    public static final RegistrySupplier<TensuraSkill> WATER_MANIPULATION = extra("water_manipulation");
    public static final RegistrySupplier<TensuraSkill> WIND_DOMINATION = extra("wind_domination");
    public static final RegistrySupplier<TensuraSkill> WIND_MANIPULATION = extra("wind_manipulation");

    public static void init() {
        SKILLS.register();
    }
}
