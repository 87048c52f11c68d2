/*
 * Stand-in for Tensura's UniqueSkills: its registered unique skills.
 */
package io.github.manasmods.tensura.registry.skill;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.BasicSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.unique.CookSkill;

public final class UniqueSkills {
    private static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("tensura", SkillAPI.getSkillRegistryKey());

    private UniqueSkills() {
    }

    private static RegistrySupplier<TensuraSkill> unique(String name, int modes) {
        return SKILLS.register(name, () -> new BasicSkill(Skill.SkillType.UNIQUE, modes, false));
    }

    public static final RegistrySupplier<TensuraSkill> CHOSEN_ONE = unique("chosen_one", 1);
    public static final RegistrySupplier<TensuraSkill> COOK = SKILLS.register("cook", CookSkill::new);
    public static final RegistrySupplier<TensuraSkill> GLUTTONY = unique("gluttony", 2);
    public static final RegistrySupplier<TensuraSkill> GOURMET = unique("gourmet", 2);
    public static final RegistrySupplier<TensuraSkill> GREAT_SAGE = unique("great_sage", 2);
    public static final RegistrySupplier<TensuraSkill> PREDATOR = unique("predator", 2);
    public static final RegistrySupplier<TensuraSkill> STARVED = unique("starved", 2);

    public static void init() {
        SKILLS.register();
    }
}
