/*
 * Stand-in for ManasCore's race storage: an entity's race, saved with the entity.
 */
package io.github.manasmods.manascore.race.impl;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceEvents;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_5250;

public class RaceStorage extends Storage implements Races {
    private static StorageKey<RaceStorage> key;
    private ManasRaceInstance race;

    public RaceStorage(StorageHolder holder) {
        super(holder);
    }

    public static StorageKey<RaceStorage> getKey() {
        return key;
    }

    public static void setKey(StorageKey<RaceStorage> storageKey) {
        key = storageKey;
    }

    private class_1309 entity() {
        return (class_1309) holder;
    }

    @Override
    public Optional<ManasRaceInstance> getRace() {
        return Optional.ofNullable(race);
    }

    @Override
    public boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn) {
        class_1309 entity = entity();
        ManasRaceInstance old = race;
        Changeable<Boolean> teleport = Changeable.of(teleportToSpawn);
        Changeable<class_5250> message = Changeable.of(null);
        if (RaceEvents.SET_RACE.invoker().set(old, entity, instance, evolution, teleport, message).isFalse()) return false;
        if (old != null) old.getRace().removeAttributeModifiers(old, entity);
        race = instance;
        for (ManasSkill skill : instance.getRace().getIntrinsicSkills(instance, entity)) {
            SkillAPI.getSkillsFrom(entity).learnSkill(skill);
            instance.addIntrinsicSkill(skill);
        }
        markDirty();
        instance.getRace().onRaceSet(instance, entity);
        // The modifiers go on once onRaceSet has run, and only if it left this race set.
        if (race == instance) instance.getRace().addAttributeModifiers(instance, entity);
        if (message.get() != null) entity.method_43496(message.get());
        return true;
    }

    @Override
    public void clearRace() {
        if (race != null) race.getRace().removeAttributeModifiers(race, entity());
        race = null;
        markDirty();
    }

    @Override
    public void save(class_2487 tag) {
        if (race != null) tag.method_10566("Race", race.toNBT());
    }

    @Override
    public void load(class_2487 tag) {
        race = tag.method_10545("Race") ? ManasRaceInstance.fromNBT(tag.method_10562("Race")) : null;
    }
}
