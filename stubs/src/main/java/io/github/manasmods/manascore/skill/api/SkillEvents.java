/*
 * Stand-in for ManasCore's SkillEvents.
 */
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_5250;

public interface SkillEvents {
    Event<SkillActivationEvent> ACTIVATE_SKILL = EventFactory.createEventResult();
    Event<RemoveSkillEvent> REMOVE_SKILL = EventFactory.createEventResult();
    Event<SkillMasteryEvent> SKILL_MASTERY = EventFactory.createEventResult();
    /** Fired on every damage an entity takes, before it is applied, with the entity's skills. */
    Event<SkillDamageCalculationEvent> SKILL_DAMAGE_PRE_CALCULATION = EventFactory.createEventResult();

    @FunctionalInterface
    interface SkillActivationEvent {
        EventResult activateSkill(Changeable<ManasSkillInstance> instance, class_1309 entity, int keyNumber, int mode);
    }

    @FunctionalInterface
    interface RemoveSkillEvent {
        EventResult removeSkill(ManasSkillInstance instance, class_1309 entity, Changeable<class_5250> message);
    }

    @FunctionalInterface
    interface SkillMasteryEvent {
        EventResult master(ManasSkillInstance instance, class_1309 entity, Changeable<Double> point);
    }

    @FunctionalInterface
    interface SkillDamageCalculationEvent {
        EventResult calculate(Skills storage, class_1309 entity, class_1282 source, Changeable<Float> amount);
    }
}
