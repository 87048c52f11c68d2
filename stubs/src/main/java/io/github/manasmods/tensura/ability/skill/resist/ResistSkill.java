/*
 * Stand-in for Tensura's ResistSkill: a resistance or nullification of a kind of damage. It is on
 * (toggled) once learned. A hit resisted by a resistance that is at least its damage amount for
 * learning earns progress; at the learning point requirement it may evolve into the matching
 * nullification. An attacker's resistance degradation (physical resist degradation against
 * physical resistances) of 1 pierces a resistance, of 2 a nullification.
 */
package io.github.manasmods.tensura.ability.skill.resist;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.SkillHelper;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class ResistSkill extends Skill {
    private final ResistType resistType;
    private final Predicate<class_1282> resists;
    private final boolean physical;
    private final float damageAmountForLearning;
    private final int learningPointRequirement;
    @Nullable
    private final Supplier<? extends ManasSkill> nullification;

    public ResistSkill(ResistType resistType, Predicate<class_1282> resists, boolean physical, float damageAmountForLearning, int learningPointRequirement,
                       @Nullable Supplier<? extends ManasSkill> nullification) {
        super(SkillType.RESISTANCE);
        this.resistType = resistType;
        this.resists = resists;
        this.physical = physical;
        this.damageAmountForLearning = damageAmountForLearning;
        this.learningPointRequirement = learningPointRequirement;
        this.nullification = nullification;
    }

    public ResistType getResistType() {
        return resistType;
    }

    /** The least damage of a hit that teaches anything. */
    public float getDamageAmountForLearning() {
        return damageAmountForLearning;
    }

    /** The learning points needed to evolve into the nullification. */
    public int getLearningPointRequirement() {
        return learningPointRequirement;
    }

    /** Whether this skill, held by the entity, resists the damage. */
    public boolean isDamageResisted(class_1309 entity, class_1282 source, ManasSkillInstance instance) {
        if (!resists.test(source)) return false;
        double degradation = 0;
        if (source.method_5529() instanceof class_1309 attacker) {
            degradation = attacker.method_45325(physical ? TensuraAttributes.PHYSICAL_RESIST_DEGRADATION : TensuraAttributes.RESISTANCE_DEGRADATION);
        }
        return degradation < (resistType == ResistType.NULLIFICATION ? 2 : 1);
    }

    /** Learns the nullification this resistance grows into (none for a nullification). */
    public void evolveToNullification(ManasSkillInstance instance, class_1309 entity) {
        if (nullification != null) SkillHelper.learnSkill(entity, nullification.get());
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return true;
    }

    @Override
    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
        if (!instance.isToggled()) {
            instance.setToggled(true);
            onToggleOn(instance, entity);
        }
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
    }

    public enum ResistType {
        RESISTANCE,
        NULLIFICATION
    }
}
