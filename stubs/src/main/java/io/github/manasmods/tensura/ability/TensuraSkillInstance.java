/*
 * Stand-in for Tensura's TensuraSkillInstance: a skill instance whose mastery below zero means the
 * skill is still being learned. A point gained while learning fires TensuraSkillEvents.SKILL_LEARNING
 * (whose listeners may change it) instead of ManasCore's SKILL_MASTERY; reaching zero learns it.
 */
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.event.TensuraSkillEvents;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class TensuraSkillInstance extends ManasSkillInstance {
    public TensuraSkillInstance(ManasSkill skill) {
        super(skill);
    }

    /** Whether the skill is still being learned. */
    public boolean isLearning() {
        return getMastery() < 0;
    }

    @Override
    public void addMasteryPoint(class_1309 entity) {
        if (!isLearning()) {
            super.addMasteryPoint(entity);
            return;
        }
        Changeable<Double> point = Changeable.of(1.0);
        if (TensuraSkillEvents.SKILL_LEARNING.invoker().learn(this, entity, getSkill(), getMastery() + 1.0 >= 0, point).isFalse()) return;
        double mastery = Math.min(getMastery() + point.get(), 0);
        setMastery(mastery);
        if (mastery >= 0 && entity instanceof class_1657 player) {
            player.method_7353(class_2561.method_43469("tensura.skill.learned", getSkill().getName()), false);
        }
    }

    /** Tells the skill it is being forgotten (the caller takes it out of the storage). */
    public void onForgetSkill(class_1309 entity) {
        if (isToggled()) getSkill().onToggleOff(this, entity);
        getSkill().onForgetSkill(this, entity);
    }
}
