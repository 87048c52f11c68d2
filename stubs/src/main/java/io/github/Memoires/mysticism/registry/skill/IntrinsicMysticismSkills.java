/*
 * Stand-in for Mysticism's IntrinsicMysticismSkills: its registered intrinsic skills.
 */
package io.github.Memoires.mysticism.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.BasicSkill;
import io.github.manasmods.tensura.ability.skill.Skill;

public final class IntrinsicMysticismSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("mysticism", SkillAPI.getSkillRegistryKey());

    private IntrinsicMysticismSkills() {
    }

    public static final RegistrySupplier<TensuraSkill> MAGISTEEL_BODY = SKILLS.register("magisteel_body", () -> new BasicSkill(Skill.SkillType.INTRINSIC));

    public static void init() {
        SKILLS.register();
    }
}
