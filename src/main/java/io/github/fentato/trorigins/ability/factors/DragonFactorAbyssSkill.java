/*
 * Defines an ultimate skill that keeps an ABYSS DragonFactorField around its user while the key is
 * held, and that, when toggled, multiplies the darkness and space elemental boosts. A press resets
 * the HakiID tag. Each held tick runs onHeld, which checks energy every 20 ticks and then calls
 * summonFactor. Release sets the cooldown only if the modifier keyed by DRAGON_FACTOR is still
 * applied. Only true dragons whose stored element is ABYSS can toggle it. The static
 * activateDragonFactor and summonFactor let any TensuraSkill start the same field.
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

public class DragonFactorAbyssSkill extends Skill {
    /**
     * Shared DragonFactor section of DragonFactorSkillConfigs, fetched once when the class loads;
     * every cost, multiplier, radius, duration, damage and cooldown below is read from it.
     */
    private static final DragonFactorSkillConfigs.DragonFactor CONFIG = ConfigRegistry.getConfig(DragonFactorSkillConfigs.class).DragonFactor;
    /**
     * Id of the held modifier; the constructor registers it and onRelease checks for it, so both
     * must use this same id.
     */
    private static final class_2960 DRAGON_FACTOR = class_2960.method_60655("trorigins", "dragon_factor_abyss");

    public DragonFactorAbyssSkill() {
        super(SkillType.ULTIMATE);
        // The base amount is speedMultiplier - 1, applied with operation field_6331 while the key
        // is held; e.g. speedMultiplier 1.5 gives 0.5.
        this.addHeldAttributeModifier(class_5134.field_23719, DRAGON_FACTOR, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trorigins", "textures/skill/unique/dragon_factor_abyss.png");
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
        // An entity with no race, a non-Tensura race, or any race other than TrueDragonRace falls
        // through to false.
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();

        if (optional.isPresent()) {
            ManasRace manasRace = optional.get().getRace();

            if (manasRace instanceof TensuraRace tensuraRace) {
                if (tensuraRace instanceof TrueDragonRace) {
                    IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(entity);
                    return dragonElementStorage.getElement() == DragonElement.ABYSS;
                }
            }
        }
        return false;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Both boosts are multiplied by the same elementalMultiplier that onToggleOff removes, so
        // the two methods must keep using the same value.
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.DARKNESS_BOOST, CONFIG.elementalMultiplier);
        AttributeHelper.multiplyElementalBoost(entity, TensuraAttributes.SPACE_BOOST, CONFIG.elementalMultiplier);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.DARKNESS_BOOST, CONFIG.elementalMultiplier);
        AttributeHelper.removeElementalMultiplier(entity, TensuraAttributes.SPACE_BOOST, CONFIG.elementalMultiplier);
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return CONFIG.magiculeCost;
    }

    @Override
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> holder, ManasSkill.AttributeTemplate template, int mode) {
        // Mastered users get the ratio that turns the base amount into the mastered one; e.g.
        // speedMultiplier 1.5 and speedMultiplierMastered 2.0 give 1.0 / 0.5 = 2, so 0.5 becomes
        // 1.0.
        return instance.isMastered(entity) ? (CONFIG.speedMultiplierMastered - 1) / (CONFIG.speedMultiplier - 1) : 1;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Creates the tag if absent and sets HakiID to 0 on every new press; markDirty flags the
        // changed tag on the instance.
        instance.getOrCreateTag().method_10569("HakiID", 0);
        instance.markDirty();
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        // Energy is checked only when heldTicks is a multiple of 20 (ticks 20, 40, 60 and so on);
        // running out there returns false before the field is refreshed.
        if (heldTicks % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) return false;
        return activateDragonFactor(instance, entity, mode, heldTicks, this);
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
        // The cooldown applies only when the held modifier is on the entity at release time.
        if (this.hasAttributeApplied(entity, class_5134.field_23719, DRAGON_FACTOR)) {
            instance.setCoolDown(CONFIG.cooldown, mode);
        }
    }

    public static boolean activateDragonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill) {
        // Fixes the ABYSS variant and the configured EP difference multiplier; the given skill is
        // passed through to the field.
        return summonFactor(instance, entity, mode, heldTicks, skill, DragonFactorField.DragonFactorVariant.ABYSS, CONFIG.epDifferenceMultiplier);
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
        // Scrolling is handed to DragonFactorStormSkill.changeEPUsed with the raw delta.
        DragonFactorStormSkill.changeEPUsed(instance, entity, delta);
    }

    /**
     * Callers pass their own variant and EP difference multiplier; the radius, duration and damage
     * always come from CONFIG.
     */
    public static boolean summonFactor(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks, TensuraSkill skill, DragonFactorField.DragonFactorVariant variant, double epDifferenceMultiplier) {
        // A missing tag or a missing "scale" key reads as 0.
        double scale = instance.getTag() != null && instance.getTag().method_10545("scale") ? instance.getTag().method_10574("scale") : 0;
        // Scale 0 means full strength, and larger values are capped at 1: absent gives 1, 0.5
        // gives 0.5, and 2 gives 1. EP is then max EP times this value.
        double multiplier = scale == 0 ? 1 : Math.min(scale, 1);
        double ownerEP = EnergyHelper.getMaxEP(entity) * multiplier;

        // Fetched on every held tick at the entity's position raised by half of method_17682();
        // the result may be null.
        DragonFactorField haki = DragonFactorField.getDragonFactor(variant, CONFIG.hakiRadius, epDifferenceMultiplier, CONFIG.effectDuration, entity.method_19538().method_1031(0, entity.method_17682() / 2, 0), entity, instance, skill, mode);

        // Only the first held tick sets EP and damage and plays HAKI_START. The sound still plays
        // when no field was returned, and that tick still returns true.
        if (heldTicks == 1) {
            if (haki != null) {
                haki.setEp(ownerEP);
                haki.setDamage(CONFIG.damage);

                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();

                if (optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();

                    if (manasRace instanceof TensuraRace tensuraRace) {
                        if (tensuraRace instanceof TrueDragonRace) {
                            // Overwrites the base damage set just above, so a true dragon ends up
                            // with damageTrueDragon.
                            haki.setDamage(CONFIG.damageTrueDragon);
                        }
                    }
                }
            }
            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_START.get(), class_3419.field_15248, 1, 1);
        } else {
            // After the first tick, a null field makes the hold return false.
            if (haki == null) return false;
            // From tick 40 onward, HAKI_LOOP plays on every held tick that reaches this point.
            if (heldTicks >= 40) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.HAKI_LOOP.get(), class_3419.field_15248, 1, 1);
            }
        }
        return true;
    }
}
