/*
 * Stand-in for Tensura's TensuraSkill: a skill of Tensura. Its instances are TensuraSkillInstances;
 * it may cost magicule per use, has modes that the mode key cycles, may be put in a skill slot, and
 * a plain press gains a mastery point.
 */
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;

import net.minecraft.class_1309;
import net.minecraft.class_3419;

public abstract class TensuraSkill extends ManasSkill {
    /** The sound source skill sounds play on. */
    public static final class_3419 ABILITY_SOUND = class_3419.field_15248;

    @Override
    public ManasSkillInstance createDefaultInstance() {
        return new TensuraSkillInstance(this);
    }

    /** The magicule a use of the mode costs (paid through EnergyHelper.isOutOfEnergy). */
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 0;
    }

    /** Whether the skill may be put in the skill slot. */
    public boolean canBeSlotted(ManasSkillInstance instance, class_1309 entity, int slot) {
        return true;
    }

    /** The name of a mode, as the mode key shows it (tensura.skill.mode.<id>). */
    public String getModeId(ManasSkillInstance instance, int mode) {
        return "default";
    }

    /** The mode the mode key switches to: forward, or back with shift. */
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean shiftPressed) {
        int modes = Math.max(1, getModes(instance));
        return shiftPressed ? (currentMode - 1 + modes) % modes : (currentMode + 1) % modes;
    }

    /** A press gains a mastery point (learning points while mastery is below zero). */
    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        instance.addMasteryPoint(entity);
    }
}
