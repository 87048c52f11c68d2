/*
 * Stand-in for ManasCore's Skills: an entity's skill storage.
 */
package io.github.manasmods.manascore.skill.api;

import java.util.Collection;
import java.util.Optional;

public interface Skills {
    Collection<ManasSkillInstance> getLearnedSkills();

    Optional<ManasSkillInstance> getSkill(ManasSkill skill);

    /** False when the skill is already learned. */
    boolean learnSkill(ManasSkillInstance instance);

    default boolean learnSkill(ManasSkill skill) {
        return learnSkill(skill.createDefaultInstance());
    }

    void forgetSkill(ManasSkill skill);

    void markDirty();
}
