/*
 * Stand-in for ManasCore's ManasRace: a registered race with the attribute modifiers it gives and
 * the hooks ManasCore calls while an entity has it.
 */
package io.github.manasmods.manascore.race.api;

import com.mojang.datafixers.util.Pair;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public class ManasRace {
    private final Difficulty difficulty;
    private final Map<class_6880<class_1320>, class_1322> attributeModifiers = new LinkedHashMap<>();

    public ManasRace() {
        this(Difficulty.EASY);
    }

    public ManasRace(Difficulty difficulty) {
        this.difficulty = difficulty;
    }

    public Difficulty getDifficulty() {
        return difficulty;
    }

    public class_2960 getRegistryName() {
        return RaceAPI.getRaceRegistry().getId(this);
    }

    public class_5250 getName() {
        class_2960 id = getRegistryName();
        return class_2561.method_43471(id == null ? "race.unregistered" : String.format("%s.race.%s", id.method_12836(), id.method_12832().replace('/', '.')));
    }

    public ManasRaceInstance createDefaultInstance() {
        return new ManasRaceInstance(this);
    }

    /** One modifier per attribute; adding another for the same attribute replaces it. */
    public void addAttributeModifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        attributeModifiers.put(attribute, new class_1322(id, amount, operation));
    }

    public Map<class_6880<class_1320>, class_1322> getAttributeModifiers() {
        return attributeModifiers;
    }

    public void addAttributeModifiers(ManasRaceInstance instance, class_1309 entity) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 attributeInstance = entity.method_5996(attribute);
            if (attributeInstance != null) {
                attributeInstance.method_6200(modifier.comp_2447());
                attributeInstance.method_26837(modifier);
            }
        });
    }

    public void removeAttributeModifiers(ManasRaceInstance instance, class_1309 entity) {
        attributeModifiers.forEach((attribute, modifier) -> {
            class_1324 attributeInstance = entity.method_5996(attribute);
            if (attributeInstance != null) attributeInstance.method_6200(modifier.comp_2447());
        });
    }

    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return new ArrayList<>();
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return new ArrayList<>();
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return new ArrayList<>();
    }

    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    /** Where an entity of this race respawns; null for the overworld. */
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
    }

    public boolean canActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        return true;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
    }

    public boolean onHeldAbility(ManasRaceInstance instance, class_1309 entity, int heldTicks) {
        return false;
    }

    public void onReleaseAbility(ManasRaceInstance instance, class_1309 entity, int heldTicks) {
    }

    public boolean canTick(ManasRaceInstance instance, class_1309 entity) {
        return false;
    }

    public void onTick(ManasRaceInstance instance, class_1309 entity) {
    }

    /** When a mob picks an entity of this race as its target; false, or a null target, refuses it. */
    public boolean onBeingTargeted(ManasRaceInstance instance, Changeable<class_1309> target, class_1309 mob) {
        return true;
    }

    /** When an entity of this race is hurt; false cancels the damage. */
    public boolean onHurt(ManasRaceInstance instance, class_1309 owner, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    /** When an entity of this race hurts another; false cancels the damage. */
    public boolean onAttackEntity(ManasRaceInstance instance, class_1309 owner, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    public enum Difficulty {
        EASY,
        INTERMEDIATE,
        HARD,
        EXTREME
    }
}
