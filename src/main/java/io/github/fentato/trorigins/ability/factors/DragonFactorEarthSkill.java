/*
 * Defines the EARTH counterpart of a held dragon-factor skill. While the key is held, it
 * re-fetches an EARTH DragonFactorField each tick, gated by an energy check every 20 ticks. When
 * toggled, it scales the earth elemental boost. Pressing clears HakiID, and release applies the
 * configured cooldown if the speed-config modifier keyed by DRAGON_FACTOR is present. The toggle
 * is open only to true dragons whose stored element is EARTH.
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

public class DragonFactorEarthSkill extends Skill {
    /**
     * The same shared DragonFactor config section is used, so earth and abyss share every tuning
     * value.
     */
    private static final DragonFactorSkillConfigs.DragonFactor CONFIG = ConfigRegistry.getConfig(DragonFactorSkillConfigs.class).DragonFactor;
    /**
     * This modifier id is distinct from the abyss skill's; the constructor adds it and onRelease
     * tests for it.
     */
    private static final class_2960 DRAGON_FACTOR = class_2960.method_60655("trorigins", "dragon_factor_earth");

    public DragonFactorEarthSkill() {
        super(SkillType.ULTIMATE);
        // The held modifier amount is speedMultiplier - 1; e.g. 1.25 gives 0.25.
        this.addHeldAttributeModifier(class_5134.field_23719, DRAGON_FACTOR, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trorigins", "textures/skill/unique/dragon_factor_earth.png");
    }

    @Override
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return true;
    }

    @Override
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        return true;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Returns true only when the race is TrueDragonRace and the stored element is EARTH; any
        // other race or no race gives false.
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();

        if (optional.isPresent()) {
            ManasRace manasRace = optional.get().getRace();

            if (manasRace instanceof TensuraRace tensuraRace) {
                if (tensuraRace instanceof TrueDragonRace) {
                    IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(entity);
                    return dragonElementStorage.getElement() == DragonElement.EARTH;
                }
            }
        }
        return false;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Only EARTH_BOOST is scaled, and onToggleOff removes the same elementalMultiplier.
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.EARTH_BOOST, CONFIG.elementalMultiplier);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.EARTH_BOOST, CONFIG.elementalMultiplier);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    @Override
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> holder, ManasSkill.AttributeTemplate template, int mode) {
        // When not mastered this returns 1, keeping the base amount. When mastered it returns
        // (mastered - 1) / (base - 1); e.g. 3.0 and 1.5 give 2 / 0.5 = 4.
        return instance.isMastered(entity) ? (CONFIG.speedMultiplierMastered - 1) / (CONFIG.speedMultiplier - 1) : 1;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Each press writes HakiID 0 into the instance tag, creating the tag if needed, and marks
        // the instance dirty.
        instance.getOrCreateTag().method_10569("HakiID", 0);
        instance.markDirty();
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // isOutOfEnergy runs only on ticks 20, 40, 60 and so on; a true result returns false
        // without touching the field.
        if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) return false;
        return activateDragonFactor(instance, entity, mode, heldTicks, this);
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // No cooldown is set if the held modifier is absent at release.
        if (this.hasAttributeApplied(entity, class_5134.field_23719, DRAGON_FACTOR)) {
            instance.setCoolDown(CONFIG.cooldown, mode);
        }
    }

    public static boolean activateDragonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill) {
        // Passes the EARTH variant and config epDifferenceMultiplier; the skill argument is
        // forwarded unchanged.
        return summonFactor(instance, entity, mode, heldTicks, skill, DragonFactorField.DragonFactorVariant.EARTH, CONFIG.epDifferenceMultiplier);
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        // Delegates to the storm skill's changeEPUsed.
        DragonFactorStormSkill.changeEPUsed(instance, entity, delta);
    }

    /**
     * Builds or fetches the field for the given variant, seeding its EP and damage only on the
     * first held tick, and reports whether the hold may go on.
     */
    public static boolean summonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill, DragonFactorField.DragonFactorVariant variant, double epDifferenceMultiplier) {
        double scale = instance.getTag() != null && instance.getTag().method_10545("scale") ? instance.getTag().method_10574("scale") : 0;
        // A scale of 0 or absent gives 1; 0.3 gives 0.3; 1.8 is capped at 1.
        double multiplier = scale == 0 ? 1 : Math.min(scale, 1);
        double ownerEP = EnergyHelper.getMaxEP(entity) * multiplier;

        // The centre is the entity position raised by half of method_17682(); this call may return
        // null.
        DragonFactorField haki = DragonFactorField.getDragonFactor(variant, CONFIG.hakiRadius, epDifferenceMultiplier, CONFIG.effectDuration, entity.method_19538().method_1031(0, entity.method_17682() / 2, 0), entity, instance, skill, mode);

        // On tick 1 a null field still plays HAKI_START and returns true; later ticks return false
        // on null.
        if (heldTicks == 1) {
            if (haki != null) {
                haki.setEp(ownerEP);
                haki.setDamage(CONFIG.damage);

                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();

                if (optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();

                    if (manasRace instanceof TensuraRace tensuraRace) {
                        if (tensuraRace instanceof TrueDragonRace) {
                            // Replaces the damage set just above for true dragons.
                            haki.setDamage(CONFIG.damageTrueDragon);
                        }
                    }
                }
            }
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_START.get(), class_3419.field_15248, 1, 1);
        } else {
            if (haki == null) return false;
            // From tick 40 onward, HAKI_LOOP plays on every remaining held tick.
            if (heldTicks >= 40) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_LOOP.get(), class_3419.field_15248, 1, 1);
            }
        }
        return true;
    }
}
