package io.github.fentato.trorigins.ability.factors;

import io.github.fentato.trorigins.ability.extra.DragonSpiritHakiSkill;
import io.github.fentato.trorigins.config.ability.DragonFactorSkillConfigs;
import io.github.fentato.trorigins.entity.field.DragonFactorField;
import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

/**
 * Ultimate skill for True Dragons whose stored element is STORM. While the key is held it grants a
 * movement speed boost and keeps a storm dragon-factor field around the user. When toggled it
 * multiplies the wind boost. Its changeEPUsed is the scroll handler of all five factor skills.
 */
public class DragonFactorStormSkill extends Skill {
    /**
     * All five factor skills read this one section, so a change to it affects every element at
     * once.
     */
    private static final DragonFactorSkillConfigs.DragonFactor CONFIG = ConfigRegistry.getConfig(DragonFactorSkillConfigs.class).DragonFactor;
    /**
     * This id tags the held speed modifier, and onRelease looks it up by the same id to decide on
     * the cooldown, so both must keep using this one constant.
     */
    private static final class_2960 DRAGON_FACTOR = class_2960.method_60655("trorigins", "dragon_factor_storm");

    public DragonFactorStormSkill() {
        // The modifier is registered once for the skill object, not on each press. The mastery
        // amplifier and the release check both refer to it through DRAGON_FACTOR.
        super(SkillType.ULTIMATE);
        // The config holds a total factor, so 1 is subtracted to get the bonus the modifier adds.
        // For example, 1.2 becomes +0.2.
        this.addHeldAttributeModifier(class_5134.field_23719, DRAGON_FACTOR, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trorigins", "textures/skill/unique/dragon_factor_storm.png");
    }

    /**
     * Returning true in every mode lets the scroll wheel reach onScroll, which steps the scale
     * that the field summon reads.
     */
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return true;
    }

    /**
     * An interrupted hold still runs onRelease, so the cooldown check happens however the hold
     * ends.
     */
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        return true;
    }

    /**
     * Only a TrueDragonRace whose dragon element is STORM may toggle this. Any other race, or an
     * entity with no race, gets false.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
        if (optional.isPresent()) {
            ManasRace manasRace = optional.get().getRace();
            if (manasRace instanceof TensuraRace tensuraRace) {
                if (tensuraRace instanceof TrueDragonRace) {
                    IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(entity);
                    return dragonElementStorage.getElement() == DragonElement.STORM;
                }
            }
        }

        return false;
    }

    /**
     * Toggle-off divides out the same config multiplier, so both hooks must keep reading one
     * value. If that value changes while the skill is on, the wind boost will not return to where
     * it started.
     */
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.WIND_BOOST, CONFIG.elementalMultiplier);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.WIND_BOOST, CONFIG.elementalMultiplier);
    }

    /**
     * This is a flat cost: neither the mode nor mastery changes it.
     */
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    /**
     * This scales the held speed bonus when the skill is mastered. With speedMultiplier 1.2 and
     * mastered 1.5, the result is 0.5 / 0.2 = 2.5, so the +0.2 bonus becomes +0.5. Unmastered, the
     * bonus stays at 1.0 times.
     */
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> holder, ManasSkill.AttributeTemplate template, int mode) {
        return instance.isMastered(entity) ? (CONFIG.speedMultiplierMastered - 1) / (CONFIG.speedMultiplier - 1) : 1.0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Resets HakiID to 0 on each new press. markDirty lets the changed tag be saved and
        // synced.
        instance.getOrCreateTag().method_10569("HakiID", 0);
        instance.markDirty();
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Energy is only checked once every 20 ticks, roughly once a second. On those ticks an
        // empty pool returns false, and every other tick goes on to summon.
        return heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode) ? false : activateDragonFactor(instance, entity, mode, heldTicks, this);
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // The cooldown only starts if the held speed modifier is actually on the entity. A press
        // released before the bonus applied starts no cooldown.
        if (this.hasAttributeApplied(entity, class_5134.field_23719, DRAGON_FACTOR)) {
            // The cooldown goes on the mode the key was released in.
            instance.setCoolDown(CONFIG.cooldown, mode);
        }
    }

    /**
     * This is also public and static so other skills can reuse the storm field summon.
     */
    public static boolean activateDragonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill) {
        // The summon logic lives in DragonFactorFrostSkill. This call only picks the STORM field
        // variant and passes the fear multiplier from the shared config.
        return DragonFactorFrostSkill.summonFactor(instance, entity, mode, heldTicks, skill, DragonFactorField.DragonFactorVariant.STORM, CONFIG.epDifferenceMultiplier);
    }

    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        // The delta is passed on unchanged, so how far one notch moves is decided by the Haki
        // skill's ladder.
        changeEPUsed(instance, entity, delta);
    }

    /**
     * The scroll handler of all five factor skills: it steps the "scale" that summonFactor reads,
     * on the same ladder as Dragon Spirit Haki.
     */
    public static void changeEPUsed(ManasSkillInstance instance, class_1309 entity, double delta) {
        DragonSpiritHakiSkill.changeEPUsed(instance, entity, delta);
    }
}
