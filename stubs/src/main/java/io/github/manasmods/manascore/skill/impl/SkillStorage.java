/*
 * Stand-in for ManasCore's skill storage: the skills an entity has learned, saved with the entity.
 */
package io.github.manasmods.manascore.skill.impl;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;

public class SkillStorage extends Storage implements Skills {
    private static StorageKey<SkillStorage> key;
    private final Map<class_2960, ManasSkillInstance> skills = new LinkedHashMap<>();

    public SkillStorage(StorageHolder holder) {
        super(holder);
    }

    public static StorageKey<SkillStorage> getKey() {
        return key;
    }

    public static void setKey(StorageKey<SkillStorage> storageKey) {
        key = storageKey;
    }

    private class_1309 entity() {
        return (class_1309) holder;
    }

    @Override
    public Collection<ManasSkillInstance> getLearnedSkills() {
        return skills.values();
    }

    @Override
    public Optional<ManasSkillInstance> getSkill(ManasSkill skill) {
        return Optional.ofNullable(skills.get(skill.getRegistryName()));
    }

    @Override
    public boolean learnSkill(ManasSkillInstance instance) {
        class_2960 id = instance.getSkill().getRegistryName();
        if (skills.containsKey(id)) return false;
        skills.put(id, instance);
        instance.getSkill().onLearnSkill(instance, entity());
        markDirty();
        return true;
    }

    @Override
    public void forgetSkill(ManasSkill skill) {
        ManasSkillInstance instance = skills.remove(skill.getRegistryName());
        if (instance == null) return;
        if (instance.isToggled()) instance.getSkill().onToggleOff(instance, entity());
        instance.getSkill().onForgetSkill(instance, entity());
        markDirty();
    }

    @Override
    public void save(class_2487 tag) {
        class_2499 list = new class_2499();
        skills.values().forEach(instance -> list.add(instance.toNBT()));
        tag.method_10566("Skills", list);
    }

    @Override
    public void load(class_2487 tag) {
        skills.clear();
        tag.method_10554("Skills", 10).forEach(t -> {
            ManasSkillInstance instance = ManasSkillInstance.fromNBT((class_2487) t);
            if (instance != null) skills.put(instance.getSkill().getRegistryName(), instance);
        });
    }
}
