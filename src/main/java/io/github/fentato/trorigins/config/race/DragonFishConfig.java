/*
 * Sets the stat bounds and bonuses for the Dragon Fish race in a client-synced config file named
 * "trorigins/race/dragon_fish_config". DragonFish extends RaceConfig.Default and overrides each
 * shared stat getter to return its own field. It also adds a submerged mining speed field with a
 * plain getter of its own.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

@SyncToClient
public class DragonFishConfig extends ManasConfig {
    public DragonFish DragonFish = new DragonFish();

    @Override
    public String getFileName() {
        return "trorigins/race/dragon_fish_config";
    }

    public static class DragonFish extends RaceConfig.Default {
        /**
         * Aura is fixed at 1.0E7 and magicule at 5000000, since each pair has equal min and max.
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
        public double maxHealth = 1240.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8140.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.9;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        /**
         * A movement bonus of 0.2 is above the 0.08 to 0.1 set for AngelDragon, DeathDragon and
         * DemonDragon.
         */
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.2;
        /**
         * 1.8f is a float literal, so the stored double is 1.7999999523162842.
         */
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 1.8f;
        /**
         * Likewise 1.2f is stored as 1.2000000476837158.
         */
        @Comment("Bonus Submerged Mining Speed.")
        public double submergedMiningSpeed = 1.2f;
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_fish");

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

        public double getSubmergedMiningSpeed() {
            return submergedMiningSpeed;
        }
    }
}
