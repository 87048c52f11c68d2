/*
 * Sets the stat bounds and bonuses for the Demon Dragon race in a client-synced config file named
 * "trorigins/race/demon_dragon_config". DemonDragon extends RaceConfig.Default, and each getter
 * override returns the matching field. Values edited in the file therefore replace the inherited
 * defaults.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

@SyncToClient
public class DemonDragonConfig extends ManasConfig {
    public DemonDragon DemonDragon = new DemonDragon();

    @Override
    public String getFileName() {
        return "trorigins/race/demon_dragon_config";
    }

    public static class DemonDragon extends RaceConfig.Default {
        /**
         * Aura is fixed at 5000000 and magicule at 1.0E7, the same pairs as DeathDragonConfig.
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
        /**
         * Spiritual health 7606 is lower than DeathDragon's 8500, while attack 8 below is higher
         * than its 6.
         */
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 7606.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 8;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.9;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.09;
        /**
         * The integer literal 1 widens to the double 1.0.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 1;
        /**
         * Two pre evolutions, one from the tensura namespace and one from mysticism; List.of makes
         * the list unmodifiable.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:devil_lord","mysticism:devil_doll");

        /**
         * Each override returns its field with no clamping or range check.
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
