/*
 * Sets the stat bounds and bonuses for the Angel Dragon race in a client-synced config file named
 * "trorigins/race/angel_dragon_config". The nested AngelDragon section extends RaceConfig.Default
 * and overrides each stat getter to return its own field. Values edited in the file therefore
 * replace the inherited defaults wherever those RaceConfig getters are called.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

@SyncToClient
public class AngelDragonConfig extends ManasConfig {
    public AngelDragon AngelDragon = new AngelDragon();

    @Override
    public String getFileName() {
        return "trorigins/race/angel_dragon_config";
    }

    public static class AngelDragon extends RaceConfig.Default {
        /**
         * Min and max aura are both 1.0E7, so aura is a fixed value rather than a range.
         */
        @Comment("Minimal aura.")
        public double minAura = 1.0E7;
        @Comment("Maximum aura.")
        public double maxAura = 1.0E7;
        /**
         * Magicule spans 5010000 to 5050000, a range of 40000.
         */
        @Comment("Minimal magicule.")
        public double minMagicule = 5010000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5050000.0;
        /**
         * Zero adds no size bonus.
         */
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 1260.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8300.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.8;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.08;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.8;
        /**
         * Five race registry names from two namespaces; List.of makes it unmodifiable, and no
         * getter for it is overridden in this class.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("mysticism:seraph","mysticism:fallen_seraph","trorigins:seraph_of_origin","trorigins:fallen_seraph_of_origin","mysticism:divine_tengu");

        /**
         * Each override below returns its field unchanged, with no clamping, so the loaded config
         * value is what callers get.
         */
        @Override
        public double getMinAura() {
            return minAura;
        }

        @Override
        public double getMaxAura() {
            return maxAura;
        }

        @Override
        public double getMinMagicule() {
            return minMagicule;
        }

        @Override
        public double getMaxMagicule() {
            return maxMagicule;
        }

        @Override
        public double getSize() {
            return size;
        }

        @Override
        public double getMaxHealth() {
            return maxHealth;
        }

        @Override
        public double getMaxSpiritualHealth() {
            return maxSpiritualHealth;
        }

        @Override
        public double getAttack() {
            return attack;
        }

        @Override
        public double getAttackSpeed() {
            return attackSpeed;
        }

        @Override
        public double getKnockbackResistance() {
            return knockbackResistance;
        }

        @Override
        public double getMovementSpeed() {
            return movementSpeed;
        }

        @Override
        public double getSwimSpeed() {
            return swimSpeed;
        }
    }
}
