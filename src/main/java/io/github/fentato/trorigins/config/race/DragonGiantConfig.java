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
public class DragonGiantConfig extends ManasConfig {
    public DragonGiant DragonGiant = new DragonGiant();

    @Override
    public String getFileName() {
        return "trorigins/race/dragon_giant_config";
    }

    /**
     * Stat values for the Dragon Giant race, with the equipment wear its physical hits cause.
     */
    public static class DragonGiant extends RaceConfig.Default {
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
        public double maxHealth = 1300.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 7800.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 9;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.7;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.08;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.7;
        /**
         * Fraction of each direct physical hit taken from every equipped item of the target, at
         * least 1 point; 0.1 turns a 30 damage hit into 3 durability.
         */
        @Comment("Durability removed from the target's equipment per point of physical damage.")
        public double armorDurability = 0.1;
        /**
         * Only the divine boar can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_boar");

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
