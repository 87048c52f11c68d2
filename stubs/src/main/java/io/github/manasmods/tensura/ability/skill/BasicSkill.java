/*
 * Part of the Tensura stand-in: a registered skill of a kind with no behaviour beyond a Skill's own
 * (a press gains mastery; it may have modes or be toggled).
 */
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_1309;

public class BasicSkill extends Skill {
    private final int modes;
    private final boolean toggleable;

    public BasicSkill(SkillType type) {
        this(type, 1, false);
    }

    public BasicSkill(SkillType type, int modes, boolean toggleable) {
        super(type);
        this.modes = modes;
        this.toggleable = toggleable;
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return modes;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return toggleable && instance.getMastery() >= 0;
    }
}
