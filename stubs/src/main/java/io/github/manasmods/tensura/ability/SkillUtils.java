/*
 * Stand-in for Tensura's SkillUtils: skill queries and which dimensions are spiritual worlds.
 */
package io.github.manasmods.tensura.ability;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_5321;

public final class SkillUtils {
    private SkillUtils() {
    }

    private static Optional<ManasSkillInstance> instance(class_1309 entity, Object skill) {
        Skills skills = SkillAPI.getSkillsFrom(entity);
        if (skills == null) return Optional.empty();
        if (skill instanceof ManasSkillInstance instance) skill = instance.getSkill();
        if (skill instanceof ManasSkill manasSkill) return skills.getSkill(manasSkill);
        return Optional.empty();
    }

    /** Whether the entity has learned the skill (given as a skill or an instance of it). */
    public static boolean hasSkill(class_1309 entity, Object skill) {
        return instance(entity, skill).isPresent();
    }

    /** Whether the entity has the skill and it is toggled on. */
    public static boolean isSkillToggled(class_1309 entity, ManasSkill skill) {
        return instance(entity, skill).map(ManasSkillInstance::isToggled).orElse(false);
    }

    /** Hell and the labyrinth are spiritual worlds; the other dimensions are not. */
    public static boolean inSpiritualWorld(class_5321<class_1937> dimension) {
        return dimension == TensuraDimensions.HELL || dimension == TensuraDimensions.LABYRINTH;
    }
}
