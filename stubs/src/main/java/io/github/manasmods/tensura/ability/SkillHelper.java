/*
 * Stand-in for Tensura's SkillHelper: learning a skill (given as a skill or as a prepared instance)
 * and the riptide-like push of movement skills.
 */
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;

import net.minecraft.class_1309;
import net.minecraft.class_243;

public final class SkillHelper {
    private SkillHelper() {
    }

    /** Learns a ManasSkill or a ManasSkillInstance; false when already learned or not a skill. */
    public static boolean learnSkill(class_1309 entity, Object skill) {
        Skills skills = SkillAPI.getSkillsFrom(entity);
        if (skills == null) return false;
        if (skill instanceof ManasSkillInstance instance) return skills.learnSkill(instance);
        if (skill instanceof ManasSkill manasSkill) return skills.learnSkill(manasSkill);
        return false;
    }

    /**
     * A riptide-like push: forward along the entity's look and up, by the strength's size (movement
     * skills pass a negative strength); the entity leaves the ground.
     */
    public static void riptidePush(class_1309 entity, float strength) {
        class_243 look = entity.method_5720();
        double size = Math.abs(strength);
        entity.method_5762(look.field_1352 * size, size * 0.8 + Math.max(0, look.field_1351 * size), look.field_1350 * size);
        entity.method_24830(false);
    }
}
