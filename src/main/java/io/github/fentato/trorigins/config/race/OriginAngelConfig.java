package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * SyncToClient marks these race values to be sent to clients. Holds every race of the origin angel
 * line, fallen and phantom branches included.
 */
@SyncToClient
public class OriginAngelConfig extends ManasConfig {
    public OriginArchAngel OriginArchAngel = new OriginArchAngel();
    public CherubOfOrigin CherubOfOrigin = new CherubOfOrigin();
    public SeraphOfOrigin SeraphOfOrigin = new SeraphOfOrigin();
    public FallenOriginArchAngel FallenOriginArchAngel = new FallenOriginArchAngel();
    public FallenCherubOfOrigin FallenCherubOfOrigin = new FallenCherubOfOrigin();
    public FallenSeraphOfOrigin FallenSeraphOfOrigin = new FallenSeraphOfOrigin();
    public ArchFallenOfOrigin ArchFallenOfOrigin = new ArchFallenOfOrigin();
    public FallenLordOfOrigin FallenLordOfOrigin = new FallenLordOfOrigin();
    public FallenOfOrigin FallenOfOrigin = new FallenOfOrigin();
    public MysticAngelOfOrigin MysticAngelOfOrigin = new MysticAngelOfOrigin();

    @Override
    public String getFileName() {
        return "trorigins/race/origin_angel_config";
    }

    /**
     * Stat values for the Origin Arch Angel race, the first stage of the angel line.
     */
    public static class OriginArchAngel extends RaceConfig.Default {
        /**
         * Aura and magicule are fixed; magicule 140000 is the magicule maximum OriginAngelStorage
         * gives every origin angel.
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
     * Stat values for the Cherub of Origin race, the second stage of the angel line.
     */
    public static class CherubOfOrigin extends RaceConfig.Default {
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
     * Stat values for the Seraph of Origin race, the last stage of the angel line.
     */
    public static class SeraphOfOrigin extends RaceConfig.Default {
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
     * Stat values for the Fallen Origin Arch Angel race, the fall of an Origin Arch Angel.
     */
    public static class FallenOriginArchAngel extends RaceConfig.Default {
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
        public double maxSpiritualHealth = 1800.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 6;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.6;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.6;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.06;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.6;
        /**
         * Compared with == against the player's use count of daemon essence, so the exact number is
         * needed.
         */
        @Comment("Number of daemon essence used to trigger this evolution.")
        public int essenceRequired = 10;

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
     * Stat values for the Fallen Cherub of Origin race, the fall of a Cherub of Origin.
     */
    public static class FallenCherubOfOrigin extends RaceConfig.Default {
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
        public double maxSpiritualHealth = 4200.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 8;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.8;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 0.8;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.1;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.8;
        /**
         * Compared with == against the player's use count of daemon essence, so the exact number is
         * needed.
         */
        @Comment("Number of daemon essence used to trigger this evolution.")
        public int essenceRequired = 20;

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
     * Stat values for the Fallen Seraph of Origin race, the fall of a Seraph of Origin.
     */
    public static class FallenSeraphOfOrigin extends RaceConfig.Default {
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
        public double maxSpiritualHealth = 6600.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 9;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed = 0.9;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance = 1.0;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed = 0.15;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed = 0.9;
        /**
         * Compared with == against the player's use count of daemon essence, so the exact number is
         * needed.
         */
        @Comment("Number of daemon essence used to trigger this evolution.")
        public int essenceRequired = 30;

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
     * Stat values for the Arch Fallen of Origin race, reached from a Fallen Origin Arch Angel with
     * a darkness core.
     */
    public static class ArchFallenOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 180000.0;
        @Comment("Maximum aura.")
        public double maxAura = 180000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 160000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 160000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 450.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 2100.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 6;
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
     * Stat values for the Fallen Lord of Origin race, the second stage of the fallen line.
     */
    public static class FallenLordOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 1200000.0;
        @Comment("Maximum aura.")
        public double maxAura = 1200000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 1700000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 1700000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 850.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 4600.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 8;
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
     * Stat values for the Fallen of Origin race, the last stage of the fallen line.
     */
    public static class FallenOfOrigin extends RaceConfig.Default {
        @Comment("Minimal aura.")
        public double minAura = 4500000.0;
        @Comment("Maximum aura.")
        public double maxAura = 4500000.0;
        @Comment("Minimal magicule.")
        public double minMagicule = 5500000.0;
        @Comment("Maximum magicule.")
        public double maxMagicule = 5500000.0;
        @Comment("Bonus Size.")
        public double size = 0;
        @Comment("Bonus Max Health.")
        public double maxHealth = 1150.0;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth = 7200.0;
        @Comment("Bonus Attack Damage.")
        public double attack = 9;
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
     * Stat values for the Mystic Angel of Origin race, the phantom branch of a Seraph of Origin.
     */
    public static class MysticAngelOfOrigin extends RaceConfig.Default {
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
        public double maxSpiritualHealth = 7400.0;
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
        /**
         * Compared with == against the player's use count of cryptid essence, so the exact number
         * is needed.
         */
        @Comment("Number of cryptid essence used to trigger this evolution.")
        public int essenceRequired = 30;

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
