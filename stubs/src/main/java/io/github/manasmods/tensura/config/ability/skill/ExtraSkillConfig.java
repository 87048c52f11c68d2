/*
 * Stand-in for Tensura's extra skill config (config/tensura/ability/skill/extra_skill.json): the
 * values HakiSkill and MagicElementalTransformSkill read.
 */
package io.github.manasmods.tensura.config.ability.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class ExtraSkillConfig extends ManasConfig {
    public Haki Haki = new Haki();
    public MagicElementalTransform MagicElementalTransform = new MagicElementalTransform();

    @Override
    public String getFileName() {
        return "tensura/ability/skill/extra_skill";
    }

    public static class Haki extends ManasSubConfig {
        @Comment("Movement speed multiplier while releasing haki.")
        public double speedMultiplier = 1.2;
        @Comment("Movement speed multiplier while releasing haki, mastered.")
        public double speedMultiplierMastered = 1.4;
    }

    public static class MagicElementalTransform extends ManasSubConfig {
        @Comment("Damage multiplier of the transformed element's attacks.")
        public float transformBoost = 1.5F;
    }
}
