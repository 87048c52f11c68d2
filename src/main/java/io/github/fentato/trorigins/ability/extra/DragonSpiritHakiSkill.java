/*
 * Runs a three-mode skill. Mode 0 is held to release a dragon-spirit haki field whose strength
 * comes from a scrolled power scale; modes 1 and 2 are pressed to switch timed coat and
 * transformation effects on or off. While mode 0 is held, onHeld checks energy and calls
 * activateDragonSpiritHaki, which lets only SubTrueDragonRace holders through to summonHaki. The
 * skill instance's tag is shared state: onScroll writes "scale" through changeEPUsed, summonHaki
 * reads it, and a mode 0 press resets "HakiID". On release, a cooldown starts only if the held
 * speed modifier was applied.
 */
package io.github.fentato.trorigins.ability.extra;

import io.github.fentato.trorigins.config.ability.DragonSpiritHakiSkillConfigs;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.ability.skill.extra.HakiSkill;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.text.DecimalFormat;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class DragonSpiritHakiSkill extends Skill {

    /**
     * onRelease checks for a speed modifier under this key to decide whether the hold took effect.
     */
    private static final class_2960 DRAGON_SPIRIT = class_2960.method_60655("trorigins", "dragon_spirit");

    /**
     * The config is read once, when the class loads.
     */
    private static final DragonSpiritHakiSkillConfigs.DragonSpiritHaki CONFIG = ConfigRegistry.getConfig(DragonSpiritHakiSkillConfigs.class).DragonSpiritHaki;

    /**
     * Prints at most one decimal digit, so a scale of 0.001 shows as "0.1" and 0.05 shows as "5".
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("#.#");

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("trorigins", "textures/skill/extra/dragon_spirit_haki.png");
    }

    public DragonSpiritHakiSkill() {
        super(SkillType.EXTRA);
        // The base amount is speedMultiplier minus 1, so a multiplier of 1.5 adds 0.5 before
        // getAttributeModifierAmplifier scales it.
        this.addHeldAttributeModifier(class_5134.field_23719, DRAGON_SPIRIT, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    /**
     * Scrolling is allowed in every mode, but onScroll only changes anything in mode 0.
     */
    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return true;
    }

    @Override
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        // Interrupting the hold still runs onRelease, so the cooldown is set even when a hold is
        // cut short.
        return true;
    }

    @Override
    public int getModes(ManasSkillInstance instance) {
        return 3;
    }

    @Override
    public int nextMode(class_1309 entity, ManasSkillInstance instance, int currentMode, boolean shiftPressed) {
        if(!shiftPressed) {
            // Without shift, modes go forward 0→1→2→0; with shift they go back 2→1→0→2. The bounds
            // match the three modes in getModes.
            return currentMode == 2 ? 0 : currentMode + 1;
        } else {
            return currentMode == 0 ? 2 : currentMode - 1;
        }
    }

    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        // The mode is ignored, so every mode costs the same.
        return CONFIG.magiculeCost;
    }

    @Override
    public String getModeId(ManasSkillInstance instance, int mode) {
        return switch(mode) {
            case 0 -> "haki.release";
            case 1 -> "haki.coat";
            case 2 -> "haki.transform";
            default -> super.getModeId(instance, mode);
        };
    }

    @Override
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> attribute, ManasSkill.AttributeTemplate attributeTemplate, int mode) {
        // Modes 1 and 2 scale the held speed modifier to zero. When mastered, the ratio uses
        // HakiSkill's config; for example, multipliers of 1.2 and 1.4 mastered give 0.4 / 0.2 = 2,
        // which doubles the base amount.
        if(mode != 0) return 0;
        return instance.isMastered(entity) ? (HakiSkill.CONFIG.speedMultiplierMastered - 1) / (HakiSkill.CONFIG.speedMultiplier - 1) : 1;
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if(mode == 0) {
            // A press in mode 0 only resets HakiID; the field itself is built in onHeld.
            instance.getOrCreateTag().method_10569("HakiID", 0);
            instance.markDirty();
        } else if(mode == 1) {

            // If the coat is absent, it is applied for 200 ticks with a cast sound, but only after
            // the energy check passes. If that check fails, the method returns with no effect and
            // no sound. If the coat is present, pressing again removes it early and plays the
            // uncast sound.
            if (!entity.method_6059(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_SPIRIT_COAT))) {
                if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
                entity.method_6092(new class_1293(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_SPIRIT_COAT), 200, 0, false, false, false));
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            } else {
                entity.method_6016(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_SPIRIT_COAT));
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_UNCAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

            }
        } else if(mode == 2) {

            // Works the same toggle as the coat branch, but for the transformation effect.
            if (!entity.method_6059(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_TRANSFORMATION))) {
                if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
                entity.method_6092(new class_1293(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_TRANSFORMATION), 200, 0, false, false, false));
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_CAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
            } else {
                entity.method_6016(TensuraMobEffects.getReference(OriginsMobEffects.DRAGON_TRANSFORMATION));
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), TensuraSoundEvents.GENERIC_UNCAST.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);

            }
        }
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int ticksHeld, int mode) {
        // Energy is checked only on ticks that are multiples of 20, and running out ends the hold.
        // Modes 1 and 2 always return false here, because their work happens in onPressed.
        if (ticksHeld % 20 == 0 && EnergyHelper.isOutOfEnergy(entity, instance, mode)) {
            return false;
        } else {
            return mode == 0 && activateDragonSpiritHaki(instance, entity, mode, ticksHeld, this);

        }
    }

    @Override
    public void onRelease(ManasSkillInstance instance, class_1309 entity, int ticksHeld, int keyNumber, int mode) {
        // Uses cooldownMastered when mastered and cooldown otherwise, for mode 0 only.
        if (mode == 0 && this.hasAttributeApplied(entity, class_5134.field_23719, DRAGON_SPIRIT)) {
            if (instance.isMastered(entity)) {
                instance.setCoolDown(CONFIG.cooldownMastered, mode);
            } else {
                instance.setCoolDown(CONFIG.cooldown, mode);
            }
        }
    }

    public static boolean activateDragonSpiritHaki(ManasSkillInstance instance, class_1309 entity, int mode, int ticks, TensuraSkill skill) {

        // Any race that is not a SubTrueDragonRace falls through to false, which ends the hold.
        // The field's variant comes from the race.
        Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
        if(optional.isPresent()) {
            ManasRace manasRace = optional.get().getRace();
            if(manasRace instanceof TensuraRace tensuraRace) {
                if(tensuraRace instanceof SubTrueDragonRace subTrueDragon) {
                    return summonHaki(instance, entity, mode, ticks, skill,
                            subTrueDragon.getDragonSpiritVariant(), CONFIG.epDifferenceMultiplier);
                }
            }
        }

        return false;
    }

    @Override
    public void onScroll(ManasSkillInstance instance, class_1309 entity, double scrollDelta, int mode) {
        if(mode == 0) {
            // Scrolling in mode 0 is the only way the stored scale changes.
            DragonSpiritHakiSkill.changeEPUsed(instance, entity, scrollDelta);
        }
    }


    public static boolean summonHaki(ManasSkillInstance instance, class_1309 entity, int mode, int heldTicks,
                                     TensuraSkill skill, DragonSpiritHakiField.DragonSpiritVariant variant, double epDifferenceMultiplier) {

        double scale;
        // A missing tag or missing "scale" key counts as 0, and the line below maps 0 to full
        // power.
        if (instance.getTag() == null || !instance.getTag().method_10545("scale")) {
            scale = 0.0;
        } else {
            scale = instance.getTag().method_10574("scale");
        }

        // A scale of 0 gives 1.0; other values are capped at 1. For example, a scale of 0.05 uses
        // 5% of max EP.
        double multiplier = scale == 0.0 ? 1.0 : Math.min(scale, 1.0);

        double entityEP = EnergyHelper.getMaxEP(entity) * multiplier;

        // This lookup runs on every held tick and is centred at the entity's mid-height; its
        // result may be null.
        DragonSpiritHakiField haki = DragonSpiritHakiField.getDragonSpiritHaki(variant,
                CONFIG.hakiRadius,
                epDifferenceMultiplier,
                CONFIG.effectDuration,
                entity.method_19538().method_1031(0, entity.method_17682() / 2, 0),
                entity, instance, skill, mode
        );

        // On the first tick, EP and damage are set if a field exists, and the start sound plays
        // either way before returning true. On later ticks, a null field returns false and ends
        // the hold. From tick 40 onward, the loop sound plays on each call.
        if(heldTicks == 1) {
            if(haki != null) {
                haki.setEp(entityEP);
                haki.setDamage(CONFIG.damage);
                Optional<ManasRaceInstance> optional = RaceAPI.getRaceFrom(entity).getRace();
                if(optional.isPresent()) {
                    ManasRace manasRace = optional.get().getRace();

                    if(manasRace instanceof TensuraRace tensuraRace) {
                        // When reached through activateDragonSpiritHaki, the race is already a
                        // SubTrueDragonRace, so this override always replaces CONFIG.damage on
                        // that path.
                        if(tensuraRace instanceof TrueDragonRace || tensuraRace instanceof SubTrueDragonRace) {
                            haki.setDamage(CONFIG.damageTrueDragon); //Override
                        }
                    }
                }
            }

            entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                    TensuraSoundEvents.HAKI_START.get(),
                    class_3419.field_15248, 1f, 1.0f);

        } else if(haki != null) {
            if(heldTicks >= 40) {
                entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(),
                        TensuraSoundEvents.HAKI_LOOP.get(),
                        class_3419.field_15248, 1.0f, 1.0f);
            }
        } else return false;

        return true;
    }
    
    public static void changeEPUsed(ManasSkillInstance instance, class_1309 entity, double scrollDelta) {

        class_2487 data = instance.getOrCreateTag();
        double oldScale = data.method_10574("scale");
        double newScale = getNewScale(scrollDelta, oldScale);

        // The tag is written, the message is shown and the instance is marked dirty only when the
        // value actually changes. A zero scrollDelta can leave the scale unchanged.
        if(data.method_10574("scale") != newScale) {
            data.method_10549("scale", newScale);
            if(entity instanceof class_1657 player) {
                // Shows the new scale as a percentage, for example 0.05 as "5%".
                player.method_7353(class_2561.method_43469("tensura.skill.power_scale",
                        (decimalFormat.format(newScale * 100) + "%")).method_10862(class_2583.field_24360.method_10977(class_124.field_1062)), true);
            }

            instance.markDirty();
        }
    }

    /**
     * Below 0.1 the scale moves on a fixed ladder, 0.1↔0.05↔0.01↔0.001, and scrolling down from
     * 0.001 wraps to 1.0. An unset scale of 0 falls into the lowest case, so scrolling up gives
     * 0.01. From 0.1 up, each unit of delta moves the scale by 0.1: 0.3 with a delta of -1 gives
     * 0.2, and 1.0 with a delta of +1 gives 1.1, which wraps to 0.001.
     */
    public static double getNewScale(double scrollDelta, double scale) {
        double newScale;
        if (scale == 0.1) {
            if (scrollDelta >= 0.0) {
                newScale = 0.2;
            } else {
                newScale = 0.05;
            }
        } else if (scale == 0.05) {
            if (scrollDelta >= 0.0) {
                newScale = 0.1;
            } else {
                newScale = 0.01;
            }
        } else if (scale == 0.01) {
            if (scrollDelta >= 0.0) {
                newScale = 0.05;
            } else {
                newScale = 0.001;
            }
        } else if (scale <= 0.001) {
            if (scrollDelta >= 0.0) {
                newScale = 0.01;
            } else {
                newScale = 1.0;
            }
        } else {
            // Rounded to 0.001 so repeated steps land exactly on the ladder values again.
            newScale = Math.round((scale + scrollDelta * 0.1) * 1000.0) / 1000.0;
            if (newScale > 1.0) {
                newScale = 0.001;
            }
        }

        // Acts as the lower bound. For example, 0.2 with a delta of -2 rounds to 0.0 and is raised
        // to 0.001.
        return Math.max(newScale, 0.001);
    }
}
