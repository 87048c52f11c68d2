/*
 * Sets the stat bounds and bonuses for the Dragon Oni race in a client-synced config file named
 * "trorigins/race/dragon_oni_config". DragonOni extends RaceConfig.Default, and each getter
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
public class DragonOniConfig extends ManasConfig {
    public DragonOni DragonOni = new DragonOni();

    @Override
    public String getFileName() {
        return "trorigins/race/dragon_oni_config";
    }

    public static class DragonOni extends RaceConfig.Default {
        /**
         * Aura is fixed at 1.0E7 and magicule at 5000000, the reverse of DeathDragon and
         * DemonDragon.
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
        public double maxHealth = 1250.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 8140.0;
        /**
         * Attack 9 is higher than the 5 to 8 set for AngelDragon, DeathDragon, DemonDragon and
         * DragonFish.
         */
        @Comment("Bonus Attack Damage.")
        public double attack = 9;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.9;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.2;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 1;
        /**
         * Two pre evolutions, both in the tensura namespace; List.of makes the list unmodifiable.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_oni","tensura:divine_fighter");

        /**
         * Getters return the fields unchanged, with no check that a min value is at most its max.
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
