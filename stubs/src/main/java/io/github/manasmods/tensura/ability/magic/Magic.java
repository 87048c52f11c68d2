/*
 * Part of the Tensura stand-in: a spell (the magic daemons learn). A cast costs its magicule and
 * gains mastery.
 */
package io.github.manasmods.tensura.ability.magic;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

public class Magic extends TensuraSkill {
    private final double cost;

    public Magic(double cost) {
        this.cost = cost;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return cost;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        instance.addMasteryPoint(entity);
    }
}
