package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class PureDragonConfig extends ManasConfig {
    public PureDragon PureDragon = new PureDragon();

    @Override
    public String getFileName() {
        return "trorigins/race/pure_dragon_config";
    }

    /**
     * Stat values for the Pure Dragon race, with the strength and cooldown of its upward leap.
     */
    public static class PureDragon extends RaceConfig.Default {
        /**
         * Aura 10000000 and magicule 5000000 are fixed, since each min equals its max.
         */
        @Comment("Minimal aura.")
        public double minAura = 1.0E7;
        @Comment("Maximum aura.")
        public double maxAura = 1.0E7;
        @Comment("Minimal magicule.")
        public double minMagicule = 5000000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5000000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 1260.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8300.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 7;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.9;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.15;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.7;
        /**
         * Vertical speed of the leap, also added to the 0.3 horizontal factor; 0.8 multiplies the
         * horizontal speed by 1.1.
         */
        @Comment("Upward boost of the race ability.")
        public float flightBoost = 0.8F;
        /**
         * Started on every accepted press, before the leap is applied.
         */
        @Comment("Cooldown of the race ability.")
        public int flightCooldown = 3;
        /**
         * Only the saint can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:saint");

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
