/*
 * Stand-in for Tensura's UnpredictabilitySkill: an intrinsic skill toggled on at a magicule cost
 * (none for an instance tagged NoMagiculeCost).
 */
package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

public class UnpredictabilitySkill extends Skill {
    public UnpredictabilitySkill() {
        super(SkillType.INTRINSIC);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 1000;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        if (EnergyHelper.isOutOfEnergy(entity, instance, instance.getMode())) instance.setToggled(false);
    }
}
