/*
 * Stand-in for Tensura's TensuraSkillEvents.
 */
package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_1309;

public final class TensuraSkillEvents {
    private TensuraSkillEvents() {
    }

    /**
     * A learning point is gained on a skill still being learned (mastery below zero). Listeners may
     * change the point; false keeps it from being added.
     */
    public static final Event<SkillLearningEvent> SKILL_LEARNING = EventFactory.createEventResult();

    @FunctionalInterface
    public interface SkillLearningEvent {
        /**
         * @param instance      the skill instance being learned
         * @param skill         its skill
         * @param powerObtained whether this point completes the learning
         * @param point         the learning point gained
         */
        EventResult learn(ManasSkillInstance instance, class_1309 entity, ManasSkill skill, boolean powerObtained, Changeable<Double> point);
    }
}
