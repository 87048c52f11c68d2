/*
 * Stand-in for Tensura's Skill: a TensuraSkill of a kind (common, extra, intrinsic, unique,
 * ultimate, resistance), with the check whether one of its modifiers is on an entity.
 */
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.tensura.ability.TensuraSkill;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public abstract class Skill extends TensuraSkill {
    private final SkillType type;

    public Skill(SkillType type) {
        this.type = type;
    }

    public SkillType getType() {
        return type;
    }

    /** Whether the entity's attribute holds a modifier of this id (a held modifier, for one). */
    public boolean hasAttributeApplied(class_1309 entity, class_6880<class_1320> attribute, class_2960 id) {
        class_1324 instance = entity.method_5996(attribute);
        return instance != null && instance.method_6196(id);
    }

    public enum SkillType {
        COMMON,
        EXTRA,
        INTRINSIC,
        UNIQUE,
        ULTIMATE,
        RESISTANCE
    }
}
