/*
 * Supplies one race's stats to Tensura's RaceConfig by overriding each of its getters shown here
 * to return a matching public field. A subclass sets its defaults by calling the protected
 * constructor with nine values in a fixed order, from aura to swim speed. The fields stay public
 * and mutable, so any later change to them is what the getters report.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.tensura.config.race.RaceConfig;

/**
 * The stat values of one race, exposed through the RaceConfig getters. Configs that hold a whole
 * race line give each stage its defaults through the constructor.
 */
public class RaceStats extends RaceConfig.Default {
    @Comment("Minimal aura.")
    public double minAura;
    @Comment("Maximum aura.")
    public double maxAura;
    @Comment("Minimal magicule.")
    public double minMagicule;
    @Comment("Maximum magicule.")
    public double maxMagicule;
    @Comment("Bonus Size.")
    public double size;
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

    /**
     * Aura and magicule are fixed at the given values (each min equals its max); the size bonus is
     * 0.
     */
    protected RaceStats(double aura, double magicule, double maxHealth, double maxSpiritualHealth, double attack,
                        double attackSpeed, double knockbackResistance, double movementSpeed, double swimSpeed) {
        // Both bounds take the same argument: PrimordialArchDaemon passes 150000.0, so getMinAura
        // and getMaxAura both return 150000.0.
        this.minAura = aura;
        this.maxAura = aura;
        this.minMagicule = magicule;
        this.maxMagicule = magicule;
        // The remaining seven arguments go to their fields in parameter order, so a subclass must
        // pass values in that order; TrueDragon's 2000.0 becomes max health and its 12000.0
        // becomes spiritual health.
        this.maxHealth = maxHealth;
        this.maxSpiritualHealth = maxSpiritualHealth;
        this.attack = attack;
        this.attackSpeed = attackSpeed;
        this.knockbackResistance = knockbackResistance;
        this.movementSpeed = movementSpeed;
        this.swimSpeed = swimSpeed;
    }

    /**
     * Each getter reads its field on every call with no caching, so a value written into the field
     * later replaces the constructor default.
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
