/*
 * Stand-in for Tensura's DefaultRace: a race whose stats come from a config section
 * (RaceConfig.Default). applyDefaultAttributeModifiers gives one modifier per attribute under
 * DEFAULT_RACE_ID (applying it again replaces them); the aura and magicule ranges are the base
 * ranges rolled when the race is set.
 */
package io.github.manasmods.tensura.race.template;

import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1322;
import net.minecraft.class_5134;

public abstract class DefaultRace extends TensuraRace {
    public DefaultRace(Difficulty difficulty) {
        super(difficulty);
    }

    /** The race's stats; null gives no modifiers and no base energy. */
    public abstract RaceConfig.Default getDefaultConfig();

    /** Health, spiritual health, attack, attack speed, knockback resistance, speed, swim speed and size. */
    public void applyDefaultAttributeModifiers() {
        RaceConfig.Default config = getDefaultConfig();
        if (config == null) return;
        class_1322.class_1323 add = class_1322.class_1323.field_6328;
        addAttributeModifier(class_5134.field_23716, DEFAULT_RACE_ID, config.getMaxHealth(), add);
        addAttributeModifier(TensuraAttributes.MAX_SPIRITUAL_HEALTH, DEFAULT_RACE_ID, config.getMaxSpiritualHealth(), add);
        addAttributeModifier(class_5134.field_23721, DEFAULT_RACE_ID, config.getAttack(), add);
        addAttributeModifier(class_5134.field_23723, DEFAULT_RACE_ID, config.getAttackSpeed(), add);
        addAttributeModifier(class_5134.field_23718, DEFAULT_RACE_ID, config.getKnockbackResistance(), add);
        addAttributeModifier(class_5134.field_23719, DEFAULT_RACE_ID, config.getMovementSpeed(), add);
        addAttributeModifier(TensuraAttributes.SWIM_SPEED, DEFAULT_RACE_ID, config.getSwimSpeed(), add);
        addAttributeModifier(class_5134.field_47760, DEFAULT_RACE_ID, config.getSize(), add);
    }

    @Override
    public double getMinBaseAura() {
        RaceConfig.Default config = getDefaultConfig();
        return config == null ? 0 : config.getMinAura();
    }

    @Override
    public double getMaxBaseAura() {
        RaceConfig.Default config = getDefaultConfig();
        return config == null ? 0 : Math.max(config.getMinAura(), config.getMaxAura());
    }

    @Override
    public double getMinBaseMagicule() {
        RaceConfig.Default config = getDefaultConfig();
        return config == null ? 0 : config.getMinMagicule();
    }

    @Override
    public double getMaxBaseMagicule() {
        RaceConfig.Default config = getDefaultConfig();
        return config == null ? 0 : Math.max(config.getMinMagicule(), config.getMaxMagicule());
    }
}
