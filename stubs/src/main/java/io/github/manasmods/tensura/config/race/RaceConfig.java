/*
 * Stand-in for Tensura's RaceConfig (config/tensura/race/race.json): the general race settings and
 * the stats of Tensura's races. RaceConfig.Default is the shape every race's stats take; the races
 * read their modifiers, aura and magicule from it.
 */
package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class RaceConfig extends ManasConfig {
    @Comment("The share of a physical blow a transformed (elemental) body takes.")
    public float transformedPhysicalInput = 0.5F;
    @Comment("Stats of the races, by race id path.")
    public Map<String, Stats> races = defaults();

    @Override
    public String getFileName() {
        return "tensura/race/race";
    }

    private static Map<String, Stats> defaults() {
        Map<String, Stats> map = new LinkedHashMap<>();
        map.put("human", new Stats(800, 1200, 400, 800, 0, 0, 0, 0, 0, 0, 0, 0));
        map.put("kijin", new Stats(8000, 12000, 6000, 10000, 20, 40, 2, 0.2, 0.1, 0.02, 0.1, 0));
        for (String divine : new String[]{"divine_oni", "divine_fighter", "divine_elf", "divine_dwarf", "divine_bird", "divine_insect", "divine_boar",
                "divine_wolf", "divine_skeleton", "divine_fish", "divine_beast", "saint"}) {
            map.put(divine, new Stats(200000, 300000, 150000, 250000, 200, 500, 4, 0.5, 0.5, 0.05, 0.5, 0));
        }
        return map;
    }

    /** The stats of a race of this config, or null when it lists none. */
    public Stats get(String race) {
        return races.get(race);
    }

    /** A race's stats: aura and magicule ranges and the bonuses its modifiers give. */
    public static class Default extends ManasSubConfig {
        public double getMinAura() {
            return 0;
        }

        public double getMaxAura() {
            return 0;
        }

        public double getMinMagicule() {
            return 0;
        }

        public double getMaxMagicule() {
            return 0;
        }

        public double getSize() {
            return 0;
        }

        public double getMaxHealth() {
            return 0;
        }

        public double getMaxSpiritualHealth() {
            return 0;
        }

        public double getAttack() {
            return 0;
        }

        public double getAttackSpeed() {
            return 0;
        }

        public double getKnockbackResistance() {
            return 0;
        }

        public double getMovementSpeed() {
            return 0;
        }

        public double getSwimSpeed() {
            return 0;
        }
    }

    /** Stats written out field by field. */
    public static class Stats extends Default {
        @Comment("Minimal aura.")
        public double minAura;
        @Comment("Maximum aura.")
        public double maxAura;
        @Comment("Minimal magicule.")
        public double minMagicule;
        @Comment("Maximum magicule.")
        public double maxMagicule;
        @Comment("Bonus Max Health.")
        public double maxHealth;
        @Comment("Bonus Max Spiritual Health.")
        public double maxSpiritualHealth;
        @Comment("Bonus Attack Damage.")
        public double attack;
        @Comment("Bonus Attack Speed.")
        public double attackSpeed;
        @Comment("Bonus Knockback Resistance.")
        public double knockbackResistance;
        @Comment("Bonus Movement Speed.")
        public double movementSpeed;
        @Comment("Bonus Swimming Speed Multiplier.")
        public double swimSpeed;
        @Comment("Bonus Size.")
        public double size;

        public Stats() {
        }

        public Stats(double minAura, double maxAura, double minMagicule, double maxMagicule, double maxHealth, double maxSpiritualHealth,
                     double attack, double attackSpeed, double knockbackResistance, double movementSpeed, double swimSpeed, double size) {
            this.minAura = minAura;
            this.maxAura = maxAura;
            this.minMagicule = minMagicule;
            this.maxMagicule = maxMagicule;
            this.maxHealth = maxHealth;
            this.maxSpiritualHealth = maxSpiritualHealth;
            this.attack = attack;
            this.attackSpeed = attackSpeed;
            this.knockbackResistance = knockbackResistance;
            this.movementSpeed = movementSpeed;
            this.swimSpeed = swimSpeed;
            this.size = size;
        }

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
