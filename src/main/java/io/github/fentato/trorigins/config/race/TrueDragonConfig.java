package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class TrueDragonConfig extends ManasConfig {
    public TrueDragon TrueDragon = new TrueDragon();

    @Override
    public String getFileName() {
        return "trorigins/race/true_dragon_config";
    }

    /**
     * Stat values for the True Dragon race, above every sub true dragon; it reads no pre-evolution
     * list.
     */
    public static class TrueDragon extends RaceConfig.Default {
        /**
         * Aura and magicule 20000000 are fixed, twice the larger pool of a sub true dragon.
         */
        @Comment("Minimal aura.")
        public double minAura = 2.0E7;
        @Comment("Maximum aura.")
        public double maxAura = 2.0E7;
        @Comment("Minimal magicule.")
        public double minMagicule = 2.0E7;
        @Comment("Maximum magicule.")
        public double maxMagicule = 2.0E7;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 2000.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 12000.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 12;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 1.0;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.2;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 1.0;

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
