/*
 * Stand-in for ManasCore's SkillAPI.
 */
package io.github.manasmods.manascore.skill.api;

import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrarManager;

import io.github.manasmods.manascore.skill.impl.SkillStorage;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class SkillAPI {
    private static final class_5321<class_2378<ManasSkill>> KEY = class_5321.method_29180(class_2960.method_60655("manascore", "skills"));

    private SkillAPI() {
    }

    public static class_5321<class_2378<ManasSkill>> getSkillRegistryKey() {
        return KEY;
    }

    public static Registrar<ManasSkill> getSkillRegistry() {
        return RegistrarManager.get(KEY);
    }

    public static Skills getSkillsFrom(class_1309 entity) {
        return entity.manasCore$getStorage(SkillStorage.getKey());
    }
}
