/*
 * Registers five dragon factor skills into ManasCore's SkillRegistry.SKILLS under the "trorigins"
 * namespace. A private register helper adds the namespace, an empty init forces class loading when
 * it is called, and the static field initializers perform the registrations in declaration order.
 */
package io.github.fentato.trorigins.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.ability.factors.DragonFactorAbyssSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorEarthSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorFrostSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorScorchSkill;
import io.github.fentato.trorigins.ability.factors.DragonFactorStormSkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

public class DragonFactorSkills {
    /**
     * Prefixes each id with the namespace. For example, "dragon_factor_frost" is registered with
     * namespace "trorigins" and that path.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> object) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("trorigins", id), object);
    }

    public static void init() {
    }

    /**
     * Each constructor reference is stored as a Supplier, so skill instances are not built when
     * these fields are initialized.
     */
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_ABYSS = register("dragon_factor_abyss", DragonFactorAbyssSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_EARTH = register("dragon_factor_earth", DragonFactorEarthSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_FROST = register("dragon_factor_frost", DragonFactorFrostSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_SCORCH = register("dragon_factor_scorch", DragonFactorScorchSkill::new);
    public static final RegistrySupplier<ManasSkill> DRAGON_FACTOR_STORM = register("dragon_factor_storm", DragonFactorStormSkill::new);
}
