package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * SyncToClient marks these race values to be sent to clients. Holds the three primordial daemon
 * stages and the lineage bonuses of primordials.
 */
@SyncToClient
public class PrimordialDaemonConfig extends ManasConfig {
    public PrimordialArchDaemon PrimordialArchDaemon = new PrimordialArchDaemon();
    public PrimordialDaemonLord PrimordialDaemonLord = new PrimordialDaemonLord();
    public PrimordialDevilLord PrimordialDevilLord = new PrimordialDevilLord();
    public ColorPrimordialBonus ColorPrimordialBonus = new ColorPrimordialBonus();

    @Override
    public String getFileName() {
        return "trorigins/race/primordial_daemon_config";
    }

    /**
     * Stat values for the Primordial Arch Daemon race, exposed through the RaceConfig getters.
     */
    public static class PrimordialArchDaemon extends RaceConfig.Default {
        /**
         * Aura and magicule are fixed; magicule 140000 is the same cap onRaceSet stores as the
         * normal max magicules.
         */
        @Comment("Minimal aura.")
        public double minAura = 150000.0;
        @Comment("Maximum aura.")
        public double maxAura = 150000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 140000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 140000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 400.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2000.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 5;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.6;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.6;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.06;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.6;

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

    /**
     * Stat values for the Primordial Daemon Lord race, the awakened primordial.
     */
    public static class PrimordialDaemonLord extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1000000.0;
        @Comment("Maximum aura.")
        public double maxAura = 1000000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 1500000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 1500000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 800.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4500.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 7;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.8;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.8;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.1;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.8;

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

    /**
     * Stat values for the Primordial Devil Lord race, the last primordial stage.
     */
    public static class PrimordialDevilLord extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 4000000.0;
        @Comment("Maximum aura.")
        public double maxAura = 4000000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 5000000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5000000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 1100.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 7000.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 8;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.9;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.15;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.9;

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

    /**
     * Lineage bonuses for primordials, read instead of OriginsGeneralConfig.Color; the field names
     * and types are the same as there.
     */
    public static class ColorPrimordialBonus extends ManasSubConfig {
        @Comment("The number of bonus learning point primordial demons of the Rouge lineage will get.")
        public int bonusLearnMasteryPointRouge = 5;
        @Comment("The number of bonus learning point for Magics primordial demons of the Noir lineage will get.")
        public int bonusLearnMasteryPointNoir = 8;
        /**
         * RaceHandler divides these by 10 in integer maths, so 15 gives the same x2 as 10 or 19.
         */
        @Comment("The percentage of increased damage done by cold abilities made by primordial demons of the Blanc lineage.")
        public int bonusColdDamageBlanc = 15;
        @Comment("The percentage of increased damage done by poison abilities made by primordial demons of the Violet lineage.")
        public int bonusPoisonDamageViolet = 15;
        @Comment("The percentage of increased damage done by darkness and gravity abilities made by primordial demons of the Jaune lineage.")
        public int bonusDarkGravityDamageJaune = 15;
        @Comment("The percentage of increased damage done by cold and water abilities made by primordial demons of the Bleu lineage.")
        public int bonusIceWaterDamageBleu = 15;
        @Comment("The percentage of increased damage done by flame and heat abilities made by primordial demons of the Vert lineage.")
        public int bonusFlameHeatDamageVert = 15;
    }
}
