/*
 * Stand-in for ManasCore's mixins into the game and its key-press packets: what ManasCore does when
 * a living entity ticks, is hurt, dies, is targeted or respawns, and when a player presses, holds,
 * releases, toggles or scrolls a skill or the race ability.
 */
package io.github.manasmods.manascore.impl;

import com.mojang.datafixers.util.Pair;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.EntityEvents;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;

import java.util.ArrayList;
import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_5321;

public final class ManasCoreHooks {
    private ManasCoreHooks() {
    }

    private static Optional<ManasRaceInstance> race(class_1309 entity) {
        Races races = RaceAPI.getRaceFrom(entity);
        return races == null ? Optional.empty() : races.getRace();
    }

    /** The amount after ManasCore's damage hooks, or null when one of them cancels the damage. */
    public static Float onLivingHurt(class_1309 entity, class_1282 source, float amount) {
        if (EntityEvents.LIVING_ON_BEING_DAMAGED.invoker().hurt(entity, source, amount).isFalse()) return null;
        Changeable<Float> changeable = Changeable.of(amount);
        Optional<ManasRaceInstance> race = race(entity);
        if (race.isPresent() && !race.get().getRace().onHurt(race.get(), entity, source, changeable)) return null;
        if (source.method_5529() instanceof class_1309 attacker) {
            Optional<ManasRaceInstance> attackerRace = race(attacker);
            if (attackerRace.isPresent() && !attackerRace.get().getRace().onAttackEntity(attackerRace.get(), attacker, entity, source, changeable)) return null;
        }
        Skills skills = SkillAPI.getSkillsFrom(entity);
        if (SkillEvents.SKILL_DAMAGE_PRE_CALCULATION.invoker().calculate(skills, entity, source, changeable).isFalse()) return null;
        return changeable.get();
    }

    /** False when a death listener keeps the entity alive. */
    public static boolean onLivingDeath(class_1309 entity, class_1282 source) {
        if (EntityEvents.DEATH_EVENT_FIRST.invoker().die(entity, source).isFalse()) return false;
        if (EntityEvents.DEATH_EVENT_NORMAL.invoker().die(entity, source).isFalse()) return false;
        return !EntityEvents.DEATH_EVENT_LAST.invoker().die(entity, source).isFalse();
    }

    /** Race and skill ticking: cooldowns count down each second; races tick each second. */
    public static void onLivingTick(class_1309 entity) {
        boolean second = entity.field_6012 % 20 == 0;
        Optional<ManasRaceInstance> race = race(entity);
        if (race.isPresent() && second) {
            race.get().decreaseCooldown();
            if (race.get().getRace().canTick(race.get(), entity)) race.get().getRace().onTick(race.get(), entity);
        }
        Skills skills = SkillAPI.getSkillsFrom(entity);
        if (skills != null) {
            for (ManasSkillInstance instance : new ArrayList<>(skills.getLearnedSkills())) {
                if (second) instance.decreaseCoolDowns();
                if (instance.getSkill().canTick(instance, entity)) instance.getSkill().onTick(instance, entity);
            }
        }
        EntityEvents.LIVING_POST_TICK.invoker().tick(entity);
    }

    /** The target a mob may keep after the target's race has had its say (null refuses it). */
    public static class_1309 onBeingTargeted(class_1309 target, class_1309 mob) {
        Optional<ManasRaceInstance> race = race(target);
        if (race.isEmpty()) return target;
        Changeable<class_1309> changeable = Changeable.of(target);
        if (!race.get().getRace().onBeingTargeted(race.get(), changeable, mob)) return null;
        return changeable.get();
    }

    /** The dimension the entity's race respawns it in, or null for the overworld. */
    public static class_5321<class_1937> getRespawnDimension(class_1309 entity) {
        Optional<ManasRaceInstance> race = race(entity);
        if (race.isEmpty()) return null;
        Pair<class_5321<class_1937>, class_2680> respawn = race.get().getRace().getRespawnDimension(race.get(), entity);
        return respawn == null ? null : respawn.getFirst();
    }

    /** Why a key press does nothing, or null when it goes through. */
    public static String pressSkill(class_1309 entity, ManasSkillInstance instance, int keyNumber) {
        int mode = instance.getMode();
        if (instance.onCoolDown(mode)) return "on cooldown (" + instance.getCoolDown(mode) + "s)";
        Changeable<ManasSkillInstance> changeable = Changeable.of(instance);
        if (SkillEvents.ACTIVATE_SKILL.invoker().activateSkill(changeable, entity, keyNumber, mode).isFalse()) return "cancelled";
        instance.getSkill().onPressed(instance, entity, keyNumber, mode);
        instance.markDirty();
        return null;
    }

    /** One held tick; false when the hold ends (then it is released if the skill says so). */
    public static boolean holdSkill(class_1309 entity, ManasSkillInstance instance, int heldTicks, int keyNumber) {
        int mode = instance.getMode();
        ManasSkill skill = instance.getSkill();
        if (heldTicks == 1) skill.addHeldAttributeModifiers(instance, entity, mode);
        if (skill.onHeld(instance, entity, heldTicks, mode)) return true;
        skill.removeHeldAttributeModifiers(instance, entity);
        if (skill.shouldTriggerReleaseOnHeldInterrupt(instance, entity, keyNumber, mode)) skill.onRelease(instance, entity, heldTicks, keyNumber, mode);
        return false;
    }

    public static void releaseSkill(class_1309 entity, ManasSkillInstance instance, int heldTicks, int keyNumber) {
        instance.getSkill().onRelease(instance, entity, heldTicks, keyNumber, instance.getMode());
        instance.getSkill().removeHeldAttributeModifiers(instance, entity);
        instance.markDirty();
    }

    /** Why the toggle is refused, or null when it went through. */
    public static String toggleSkill(class_1309 entity, ManasSkillInstance instance) {
        if (!instance.getSkill().canBeToggled(instance, entity)) return "cannot be toggled";
        instance.setToggled(!instance.isToggled());
        if (instance.isToggled()) instance.onToggleOn(entity);
        else instance.onToggleOff(entity);
        return null;
    }

    /** Why the scroll is refused, or null when it went through. */
    public static String scrollSkill(class_1309 entity, ManasSkillInstance instance, double delta) {
        if (!instance.getSkill().canScroll(instance, entity, instance.getMode())) return "cannot be scrolled";
        instance.getSkill().onScroll(instance, entity, delta, instance.getMode());
        return null;
    }

    /** Why the ability key does nothing, or null when the race's ability ran. */
    public static String activateAbility(class_1309 entity) {
        Optional<ManasRaceInstance> race = race(entity);
        if (race.isEmpty()) return "no race";
        if (race.get().isOnCooldown()) return "on cooldown (" + race.get().getCooldown() + "s)";
        if (!race.get().getRace().canActivateAbility(race.get(), entity)) return "cannot be activated";
        race.get().getRace().onActivateAbility(race.get(), entity);
        return null;
    }

    public static boolean holdAbility(class_1309 entity, int heldTicks) {
        Optional<ManasRaceInstance> race = race(entity);
        return race.isPresent() && race.get().getRace().onHeldAbility(race.get(), entity, heldTicks);
    }

    public static void releaseAbility(class_1309 entity, int heldTicks) {
        race(entity).ifPresent(r -> r.getRace().onReleaseAbility(r, entity, heldTicks));
    }
}
