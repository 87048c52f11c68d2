/*
 * Stand-in for Mysticism's ExtraMysticismSkills: its registered extra skills.
 */
package io.github.Memoires.mysticism.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.BasicSkill;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class ExtraMysticismSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("mysticism", SkillAPI.getSkillRegistryKey());

    private ExtraMysticismSkills() {
    }

    private static RegistrySupplier<TensuraSkill> extra(String name) {
        return SKILLS.register(name, () -> new BasicSkill(Skill.SkillType.EXTRA));
    }

    public static final RegistrySupplier<TensuraSkill> CRYOGENIC_CESSATION = extra("cryogenic_cessation");
    public static final RegistrySupplier<TensuraSkill> DARKNESS_DOMINATION = extra("darkness_domination");
    public static final RegistrySupplier<TensuraSkill> DARKNESS_MANIPULATION = extra("darkness_manipulation");
    public static final RegistrySupplier<TensuraSkill> ICE_DOMINATION = extra("ice_domination");
    public static final RegistrySupplier<TensuraSkill> ICE_MANIPULATION = extra("ice_manipulation");
    public static final RegistrySupplier<TensuraSkill> LIGHT_DOMINATION = extra("light_domination");
    public static final RegistrySupplier<TensuraSkill> LIGHT_MANIPULATION = extra("light_manipulation");
    public static final RegistrySupplier<TensuraSkill> PROFANED_PROMINENCE = extra("profaned_prominence");

    public static void init() {
        SKILLS.register();
    }
}
