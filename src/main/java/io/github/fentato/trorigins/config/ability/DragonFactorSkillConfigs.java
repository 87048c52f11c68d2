package io.github.fentato.trorigins.config.ability;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

/**
 * Settings shared by the five Dragon Factor skills, stored under the
 * trorigins/ability/dragon_factor file.
 */
public class DragonFactorSkillConfigs extends ManasConfig {

    /**
     * The skills reach these values through this field, as
     * ConfigRegistry.getConfig(...).DragonFactor.
     */
    public DragonFactor DragonFactor = new DragonFactor();

    @Override
    public String getFileName() {
        // Values are read from the file under this name, so renaming it leaves edits in the old
        // file unread.
        return "trorigins/ability/dragon_factor";
    }

    /**
     * A single section read by all five factor skills, so every element shares these values.
     */
    public static class DragonFactor extends ManasSubConfig {

        /**
         * getMagiculeCost returns this unchanged for every mode, mastered or not.
         */
        @Comment("The magicule cost of holding a Dragon Factor.")
        public double magiculeCost = 1000.0;
        /**
         * A total factor: the held speed modifier adds speedMultiplier - 1, so it must not be 1,
         * which would also divide the mastery amplifier by zero.
         */
        @Comment("The movement speed multiplier while holding a Dragon Factor.")
        public double speedMultiplier = 1.2;
        /**
         * This is also a total factor, so 1.5 gives a +0.5 speed bonus once the skill is mastered.
         */
        @Comment("The movement speed multiplier while holding a mastered Dragon Factor.")
        public double speedMultiplierMastered = 1.5;
        /**
         * Toggling on multiplies the elemental boosts by this and toggling off divides it back out;
         * changing it while a factor is on leaves the boosts changed.
         */
        @Comment("The multiplier applied to the elemental boosts of a toggled Dragon Factor.")
        public double elementalMultiplier = 2.0;
        /**
         * This is only set when the held speed modifier was on the entity at release.
         */
        @Comment("The cooldown after releasing a Dragon Factor.")
        public int cooldown = 60;
        /**
         * With the defaults this is larger than Dragon Spirit Haki's radius of 15.
         */
        @Comment("The radius of the Dragon Factor field.")
        public double hakiRadius = 20.0;
        /**
         * Fear level is this times (EP ratio - 2); for example 2 and a ratio of 5 give level 6,
         * then the Tensura fear cap applies.
         */
        @Comment("The fear level gained per point of EP ratio above 2.")
        public double epDifferenceMultiplier = 2.0;
        /**
         * In ticks; the field gives its fear and element effects for this long.
         */
        @Comment("The duration of the effects the field applies.")
        public int effectDuration = 200;
        /**
         * The field hits every 5 ticks at full damage, so a 40-tick hold and the 16-tick fade hit
         * a nearby target about 10 times: these defaults leave a 20-health player alive.
         */
        @Comment("The damage the field deals to each target.")
        public float damage = 0.5F;
        /**
         * Replaces damage when the holder is a True Dragon.
         */
        @Comment("The damage the field deals to each target when held by a True Dragon.")
        public float damageTrueDragon = 1.0F;
    }
}
