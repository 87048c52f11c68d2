/*
 * Defines a held ultimate skill for a frost-element true dragon that raises speed while held and,
 * every held tick, obtains a DragonFactorField through summonFactor. onPressed resets the HakiID
 * tag. onHeld runs each tick, checks energy on every 20th tick, then calls activateDragonFactor.
 * onRelease starts the cooldown only if the held speed modifier was applied. Toggling on and off
 * scales the water and cold boosts by one config multiplier, and all numbers come from the
 * DragonFactor config section that the scorch skill reads too.
 */
package io.github.fentato.trorigins.ability.factors;

import io.github.Memoires.mysticism.registry.attributes.MysticismAttributes;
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

public class DragonFactorFrostSkill extends Skill {
    /**
     * Fetched once when the class loads; every cost, radius, damage, duration and multiplier below
     * is read from this one object.
     */
    private static final DragonFactorSkillConfigs.DragonFactor CONFIG = ConfigRegistry.getConfig(DragonFactorSkillConfigs.class).DragonFactor;
    /**
     * Key of the held speed modifier; onRelease looks it up to tell whether the hold ever applied
     * it.
     */
    private static final class_2960 DRAGON_FACTOR = class_2960.method_60655("trorigins", "dragon_factor_frost");

    public DragonFactorFrostSkill() {
        super(SkillType.ULTIMATE);
        // Registers a speed modifier under DRAGON_FACTOR that is active only while the skill is
        // held; its amount is speedMultiplier - 1, so a config value of 1.5 gives an amount of
        // 0.5.
        this.addHeldAttributeModifier(class_5134.field_23719, DRAGON_FACTOR, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    @Nullable
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trorigins", "textures/skill/unique/dragon_factor_frost.png");
    }

    /**
     * Scrolling is always allowed; the wheel delta is handled in onScroll.
     */
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return true;
    }

    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        return true;
    }

    /**
     * Only a TrueDragonRace user whose stored element is FROST may toggle; no race, another race
     * or another element all yield false.
     */
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
        if (optional.isPresent()) {
            ManasRace manasRace = optional.get().getRace();
            if (manasRace instanceof TensuraRace tensuraRace) {
                if (tensuraRace instanceof TrueDragonRace) {
                    IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(entity);
                    return dragonElementStorage.getElement() == DragonElement.FROST;
                }
            }
        }

        return false;
    }

    /**
     * Multiplies both the water and cold boosts by elementalMultiplier; onToggleOff removes that
     * same factor, so both methods must keep using the same config value.
     */
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.WATER_BOOST, CONFIG.elementalMultiplier);
        AttributeHelper.multiplyElementalBoost(entity, MysticismAttributes.COLD_BOOST, CONFIG.elementalMultiplier);
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.WATER_BOOST, CONFIG.elementalMultiplier);
        AttributeHelper.removeElementalMultiplier(entity, MysticismAttributes.COLD_BOOST, CONFIG.elementalMultiplier);
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    /**
     * On mastery, scales the base amount so it becomes speedMultiplierMastered - 1: with 1.5 and
     * 2.0 the amplifier is 1.0 / 0.5 = 2, turning 0.5 into 1.0.
     */
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> holder, ManasSkill.AttributeTemplate template, int mode) {
        return instance.isMastered(entity) ? (CONFIG.speedMultiplierMastered - 1) / (CONFIG.speedMultiplier - 1) : 1.0;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Each new press starts with HakiID at 0, and markDirty flags the changed tag on the
        // instance.
        instance.getOrCreateTag().method_10569("HakiID", 0);
        instance.markDirty();
    }

    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Binds as (20th tick and out of energy) ? false : activate; at tick 20 with no energy the
        // hold returns false, while at tick 21 the energy check is skipped.
        return heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode) ? false : activateDragonFactor(instance, entity, mode, heldTicks, this);
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // No cooldown is set if the held speed modifier is absent at release.
        if (this.hasAttributeApplied(entity, class_5134.field_23719, DRAGON_FACTOR)) {
            instance.setCoolDown(CONFIG.cooldown, mode);
        }
    }

    /**
     * Public static entry that fixes the variant to FROST with the config EP difference multiplier
     * and defers to summonFactor.
     */
    public static boolean activateDragonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill) {
        return summonFactor(instance, entity, mode, heldTicks, skill, DragonFactorField.DragonFactorVariant.FROST, CONFIG.epDifferenceMultiplier);
    }

    /**
     * Passes the scroll delta to the helper in DragonFactorStormSkill, the same one the scorch
     * skill calls.
     */
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        DragonFactorStormSkill.changeEPUsed(instance, entity, delta);
    }

    public static boolean summonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill, DragonFactorField.DragonFactorVariant variant, double epDifferenceMultiplier) {
        // A missing tag or a missing "scale" key counts as 0.0.
        double scale = instance.getTag() != null && instance.getTag().method_10545("scale") ? instance.getTag().method_10574("scale") : 0.0;
        // Zero means full strength; other values are capped at 1.0, so 0.4 uses 40% of max EP and
        // 1.5 uses 100%.
        double multiplier = scale == 0.0 ? 1.0 : Math.min(scale, 1.0);
        double ownerEP = EnergyHelper.getMaxEP(entity) * multiplier;
        // Requested on every held tick at the entity's mid-height (position plus half its height);
        // ownerEP is computed each time but applied only on tick 1.
        DragonFactorField haki = DragonFactorField.getDragonFactor(variant, CONFIG.hakiRadius, epDifferenceMultiplier, CONFIG.effectDuration, entity.method_19538().method_1031(0.0, entity.method_17682() / 2.0F, 0.0), entity, instance, skill, mode);
        // First tick configures the field and plays the start sound, and returns true even when no
        // field came back.
        if (heldTicks == 1) {
            if (haki != null) {
                haki.setEp(ownerEP);
                haki.setDamage(CONFIG.damage);
                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
                if (optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();
                    if (manasRace instanceof TensuraRace tensuraRace) {
                        if (tensuraRace instanceof TrueDragonRace) {
                            // True dragons overwrite the plain damage just set.
                            haki.setDamage(CONFIG.damageTrueDragon);
                        }
                    }
                }
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_START.get(), class_3419.field_15248, 1.0F, 1.0F);
        } else {
            // After the first tick, a missing field ends the hold.
            if (haki == null) {
                return false;
            }

            // From tick 40 on, the loop sound plays again on every held tick.
            if (heldTicks >= 40) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_LOOP.get(), class_3419.field_15248, 1.0F, 1.0F);
            }
        }

        return true;
    }
}
