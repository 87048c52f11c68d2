/*
 * Registers two extra skills in SkillRegistry.SKILLS under the trorigins namespace. The static
 * fields do the registering when the class is initialised, so calling the empty init() is what
 * causes them to register, the same way DragonFactorSkills works.
 */
package io.github.fentato.trorigins.registry.skill;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.ability.extra.AdministrativeAuthoritySkill;
import io.github.fentato.trorigins.ability.extra.DragonSpiritHakiSkill;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;

import java.util.function.Supplier;

import net.minecraft.class_2960;

/**
 * Extra skills go into the shared SkillRegistry.SKILLS register under the trorigins namespace,
 * following the same pattern as DragonFactorSkills.
 */
public class ExtraOriginsSkills {
    /**
     * Wraps the id in a trorigins resource location and hands the constructor reference on as a
     * supplier, so the skill object is only built when the register asks for it.
     */
    private static <E extends ManasSkill> RegistrySupplier<E> register(String id, Supplier<E> object) {
        return SkillRegistry.SKILLS.register(class_2960.method_60655("trorigins", id), object);
    }

    public static void init() {
    }

    public static final RegistrySupplier<ManasSkill> DRAGON_SPIRIT_HAKI = register("dragon_spirit_haki", DragonSpiritHakiSkill::new);
    public static final RegistrySupplier<ManasSkill> ADMINISTRATIVE_AUTHORITY = register("administrative_authority", AdministrativeAuthoritySkill::new);
}
