/*
 * Defines a held ultimate skill for a scorch-element true dragon, built the same way as the frost
 * skill but with the SCORCH variant and the flame and light boosts. Each held tick, summonFactor
 * asks DragonFactorField.getDragonFactor for a field around the user. On the first tick it sets
 * the field's EP and damage and plays a start sound. The energy check in onHeld, the HakiID reset
 * in onPressed and the cooldown in onRelease frame that loop. All values come from the shared
 * DragonFactor config section.
 */
package io.github.fentato.trorigins.ability.factors;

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
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class DragonFactorScorchSkill extends Skill {
    /**
     * Read once at class load; this skill and the frost skill take the same section, so one config
     * edit affects both.
     */
    private static final DragonFactorSkillConfigs.DragonFactor CONFIG = ConfigRegistry.getConfig(DragonFactorSkillConfigs.class).DragonFactor;
    /**
     * Key of the held speed modifier, looked up again in onRelease.
     */
    private static final class_2960 DRAGON_FACTOR = class_2960.method_60655("trorigins", "dragon_factor_scorch");

    public DragonFactorScorchSkill() {
        super(SkillType.ULTIMATE);
        // Held-only speed modifier whose amount is speedMultiplier - 1, for example 0.5 when the
        // config holds 1.5.
        this.addHeldAttributeModifier(class_5134.field_23719, DRAGON_FACTOR, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trorigins", "textures/skill/unique/dragon_factor_scorch.png");
    }

    /**
     * Always scrollable; the delta goes to onScroll.
     */
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return true;
    }

    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        return true;
    }

    /**
     * True only for a TrueDragonRace user whose stored element is SCORCH; a missing race or any
     * other race or element gives false.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
        if (optional.isPresent()) {
            ManasRace manasRace = optional.get().getRace();
            if (manasRace instanceof TensuraRace tensuraRace) {
                if (tensuraRace instanceof TrueDragonRace) {
                    IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(entity);
                    return dragonElementStorage.getElement() == DragonElement.SCORCH;
                }
            }
        }

        return false;
    }

    /**
     * Flame and light boosts are both multiplied by elementalMultiplier, and onToggleOff removes
     * that same factor, so the two values must match.
     */
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.FLAME_BOOST, CONFIG.elementalMultiplier);
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.LIGHT_BOOST, CONFIG.elementalMultiplier);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.FLAME_BOOST, CONFIG.elementalMultiplier);
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.LIGHT_BOOST, CONFIG.elementalMultiplier);
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    /**
     * Mastered users get an amplifier that turns the base amount into speedMultiplierMastered - 1:
     * 1.5 and 2.0 give 1.0 / 0.5 = 2.
     */
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> holder, ManasSkill.AttributeTemplate template, int mode) {
        return instance.isMastered(entity) ? (CONFIG.speedMultiplierMastered - 1) / (CONFIG.speedMultiplier - 1) : 1.0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Resets HakiID to 0 on each press; markDirty flags the changed tag.
        instance.getOrCreateTag().method_10569("HakiID", 0);
        instance.markDirty();
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Parsed as (every 20th tick and out of energy) ? false : activate, so energy is checked
        // only at ticks 20, 40, 60 and so on; a false result ends the hold.
        return heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode) ? false : activateDragonFactor(instance, entity, mode, heldTicks, this);
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // The cooldown starts only when the held speed modifier is on the entity at release.
        if (this.hasAttributeApplied(entity, class_5134.field_23719, DRAGON_FACTOR)) {
            instance.setCoolDown(CONFIG.cooldown, mode);
        }
    }

    /**
     * Static entry that supplies the SCORCH variant and the config EP difference multiplier to
     * summonFactor.
     */
    public static boolean activateDragonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill) {
        return summonFactor(instance, entity, mode, heldTicks, skill, DragonFactorField.DragonFactorVariant.SCORCH, CONFIG.epDifferenceMultiplier);
    }

    /**
     * The scroll delta is handled by the helper in DragonFactorStormSkill.
     */
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        DragonFactorStormSkill.changeEPUsed(instance, entity, delta);
    }

    public static boolean summonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill, DragonFactorField.DragonFactorVariant variant, double epDifferenceMultiplier) {
        // Absent tag or key counts as a scale of 0.0.
        double scale = instance.getTag() != null && instance.getTag().method_10545("scale") ? instance.getTag().method_10574("scale") : 0.0;
        // Zero maps to full strength and larger values are capped: 0.25 gives a quarter of max EP,
        // and 3.0 gives all of it.
        double multiplier = scale == 0.0 ? 1.0 : Math.min(scale, 1.0);
        double ownerEP = EnergyHelper.getMaxEP(entity) * multiplier;
        // Requested every tick at half the entity's height above its position; ownerEP is used
        // only when heldTicks is 1.
        DragonFactorField haki = DragonFactorField.getDragonFactor(variant, CONFIG.hakiRadius, epDifferenceMultiplier, CONFIG.effectDuration, entity.method_19538().method_1031(0.0, entity.method_17682() / 2.0F, 0.0), entity, instance, skill, mode);
        // First tick: set the field's EP and damage if one was returned, then play the start
        // sound, returning true either way.
        if (heldTicks == 1) {
            if (haki != null) {
                haki.setEp(ownerEP);
                haki.setDamage(CONFIG.damage);
                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
                if (optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();
                    if (manasRace instanceof TensuraRace tensuraRace) {
                        if (tensuraRace instanceof TrueDragonRace) {
                            // Replaces the plain damage with damageTrueDragon for true dragons.
                            haki.setDamage(CONFIG.damageTrueDragon);
                        }
                    }
                }
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_START.get(), class_3419.field_15248, 1.0F, 1.0F);
        } else {
            // On later ticks, no field means the hold stops here.
            if (haki == null) {
                return false;
            }

            // The loop sound repeats on each held tick from tick 40 onward.
            if (heldTicks >= 40) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_LOOP.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }

        return true;
    }
}
