/*
 * Stand-in for Tensura's UniqueSkillConfig (config/tensura/ability/skill/unique_skill.json).
 */
package io.github.manasmods.tensura.config.ability.skill;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class UniqueSkillConfig extends ManasConfig {
    public Creator Creator = new Creator();
    public GodlyCraftsman GodlyCraftsman = new GodlyCraftsman();

    @Override
    public String getFileName() {
        return "tensura/ability/skill/unique_skill";
    }

    public static class Creator extends ManasSubConfig {
        @Comment("Unique skills the Creator may make.")
        public List<String> uniqueSkills = new ArrayList<>(List.of("tensura:great_sage", "tensura:gluttony", "tensura:predator", "tensura:gourmet", "tensura:starved"));
    }

    public static class GodlyCraftsman extends ManasSubConfig {
        @Comment("Enchantments the Godly Craftsman cannot engrave.")
        public List<String> enchantmentBlacklist = new ArrayList<>();
    }
}
