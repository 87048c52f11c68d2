/*
 * Stand-in for ManasCore's skill registry: the deferred register mods add their skills to.
 */
package io.github.manasmods.manascore.skill.impl;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;

public final class SkillRegistry {
    public static final DeferredRegister<ManasSkill> SKILLS = DeferredRegister.create("manascore", SkillAPI.getSkillRegistryKey());

    private SkillRegistry() {
    }
}
