package io.github.fentato.trorigins.config.ability;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/**
 * Settings of the Dragon Spirit Haki skill, stored under the trorigins/ability/dragon_spirit_haki
 * file.
 */
public class DragonSpiritHakiSkillConfigs extends ManasConfig {

    /**
     * The skill reaches these values through this field.
     */
    public DragonSpiritHaki DragonSpiritHaki = new DragonSpiritHaki();

    @Override
    public String getFileName() {
        // Values are read from the file under this name, so renaming it leaves edits in the old
        // file unread.
        return "trorigins/ability/dragon_spirit_haki";
    }

    /**
     * Values of the release, coat and transform modes; the mastered speed comes from Tensura's
     * Haki config instead.
     */
    public static class DragonSpiritHaki extends ManasSubConfig {

        /**
         * With the defaults this is half the Dragon Factor cost, 500 against 1000.
         */
        @Comment("The magicule cost of Dragon Spirit Haki.")
        public double magiculeCost = 500.0;
        /**
         * A total factor: the held speed modifier in release mode adds speedMultiplier - 1.
         */
        @Comment("The movement speed multiplier while releasing Dragon Spirit Haki.")
        public double speedMultiplier = 1.2;
        @Comment("The cooldown after releasing Dragon Spirit Haki.")
        public int cooldown = 30;
        /**
         * With the defaults, mastery halves the cooldown, from 30 down to 15.
         */
        @Comment("The cooldown after releasing a mastered Dragon Spirit Haki.")
        public int cooldownMastered = 15;
        /**
         * With the defaults this is smaller than the Dragon Factor radius of 20.
         */
        @Comment("The radius of the Dragon Spirit Haki field.")
        public double hakiRadius = 15.0;
        /**
         * Fear level is this times (EP ratio - 2); for example 2 and a ratio of 5 give level 6,
         * then the Tensura fear cap applies.
         */
        @Comment("The fear level gained per point of EP ratio above 2.")
        public double epDifferenceMultiplier = 2.0;
        /**
         * In ticks; the field gives its fear for this long.
         */
        @Comment("The duration of the fear the field applies.")
        public int effectDuration = 200;
        /**
         * The field hits every 5 ticks at full damage, as the Dragon Factor field does, so the
         * defaults are the same and leave a 20-health player alive through a 40-tick hold.
         */
        @Comment("The damage the field deals to each target.")
        public float damage = 0.5F;
        /**
         * Replaces damage when the holder is a True Dragon or a Sub True Dragon.
         */
        @Comment("The damage the field deals to each target when held by a True or Sub True Dragon.")
        public float damageTrueDragon = 1.0F;
    }
}
