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
public class UltimateSlimeConfig extends ManasConfig {
    public UltimateSlime UltimateSlime = new UltimateSlime();

    @Override
    public String getFileName() {
        return "trorigins/race/ultimate_slime_config";
    }

    /**
     * Stat values for the Ultimate Slime race, with its jump, fall and shrink settings.
     */
    public static class UltimateSlime extends RaceConfig.Default {
        /**
         * Aura 5000000 and magicule 10000000 are fixed, since each min equals its max.
         */
        @Comment("Minimal aura.")
        public double minAura = 5000000.0;
        @Comment("Maximum aura.")
        public double maxAura = 5000000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 1.0E7;
        @Comment("Maximum magicule.")
        public double maxMagicule = 1.0E7;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 1240.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8500.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.8;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.1;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 1.0;
        /**
         * Added to the jump strength while shrunk; the race constructor also applies twice this
         * value.
         */
        @Comment("Bonus Jump Strength.")
        public double jumpStrength = 0.5;
        /**
         * Added to the fall damage multiplier of 1, so -1 removes fall damage.
         */
        @Comment("Bonus Fall Damage Multiplier.")
        public double fallDamage = -1.0;
        /**
         * Held ticks for a full-strength launch; 40 ticks is two seconds.
         */
        @Comment("Ticks needed to fully charge the jump.")
        public int maxChargeTick = 40;
        /**
         * Width multiplier while shrunk; 0.5 adds -0.5 to the base of 1.
         */
        @Comment("Width multiplier while shrunk.")
        public double width = 0.5;
        /**
         * Only the god slime can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:god_slime");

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

        /**
         * Not an override; the shrunk jump modifier reads it.
         */
        public double getJumpStrength() {
            return jumpStrength;
        }
    }
}
