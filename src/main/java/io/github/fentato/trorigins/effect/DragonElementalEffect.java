/*
 * Turns a dragon's stored sub-element and blessing into combat modifiers and particle visuals for
 * an entity holding this effect. getSubElement and getBlessing read both values from the entity's
 * storage on every call, so a change in storage takes effect without reapplying the effect. When
 * the holder deals damage, onDamagingEntity applies the sub-element's debuff and boost first and
 * then the blessing's, so both multipliers can stack on one hit. When the holder is hit,
 * onBeingDamaged scales the damage by a race multiplier taken from the source. The periodic hook
 * fires on every tenth duration value and calls the static doVisualEffect, which spawns
 * sub-element particles and then blessing particles.
 */
package io.github.fentato.trorigins.effect;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.MagicElementalTransformSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.effect.template.DamageAction;
import io.github.manasmods.tensura.effect.template.ITransformation;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.particle.TensuraParticleHelper;
import io.github.manasmods.tensura.particle.TensuraParticleUtils;
import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleBubbleParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleEffectParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleGustParticleOptions;
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import java.awt.Color;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_5819;

/**
 * The class is both a timed effect and a damage hook. Both DamageAction callbacks return true and
 * change damage only through the Changeable holder they are given.
 */
public class DragonElementalEffect extends TensuraMobEffect implements DamageAction, ITransformation {
    /**
     * Prebuilt aura options that doVisualEffect reuses when the computed size is exactly 3.0. The
     * same colour values appear in the option it builds fresh for each case, so only the size
     * argument differs between the two.
     */
    private static final SimpleAuraParticleOptions EARTH_AURA_DEFAULT = new SimpleAuraParticleOptions(0.66F, 0.47F, 0.32F, 1.0F, 4.0F, -0.3F);
    private static final SimpleAuraParticleOptions SPACE_AURA_DEFAULT = new SimpleAuraParticleOptions(0.65F, 0.37F, 0.65F, 1.0F, 4.0F, -0.3F);
    private static final SimpleAuraParticleOptions WATER_AURA_DEFAULT = new SimpleAuraParticleOptions(0.64F, 0.92F, 0.95F, 1.0F, 4.0F, -0.3F);
    private static final SimpleAuraParticleOptions WIND_AURA_DEFAULT = new SimpleAuraParticleOptions(0.77F, 0.95F, 0.8F, 1.0F, 4.0F, -0.3F);

    public DragonElementalEffect() {
        // getRGB packs the colour with an opaque alpha byte, so (255, 192, 34) becomes 0xFFFFC022.
        super(class_4081.field_18271, new Color(255, 192, 34).getRGB());
    }

    /**
     * The amplifier is not used. The visuals depend only on the sub-element and blessing read from
     * storage at this moment, and either may be null.
     */
    public boolean method_5572(class_1309 entity, int amplifier) {
        Element subElement = this.getSubElement(entity);
        DragonElement blessing = this.getBlessing(entity);
        doVisualEffect(entity, subElement, blessing);
        return true;
    }

    /**
     * Lets the periodic hook run only when the remaining duration is a multiple of 10. For
     * example, 200, 190 and 180 pass, but 199 does not, so particles appear about twice a second
     * rather than every tick.
     */
    public boolean method_5552(int duration, int amplifier) {
        return duration % 10 == 0;
    }

    /**
     * Scales incoming damage by RaceUtils.getPhysicalAttackInputMultiplier for the source. For
     * example, a multiplier of 0.5 turns a 20 damage hit into 10.
     */
    public boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        float damageMultiplier = RaceUtils.getPhysicalAttackInputMultiplier(source);
        // A multiplier of exactly 1.0 leaves the holder untouched, so the amount is only written
        // when it actually changes.
        if (damageMultiplier != 1.0F) {
            amount.set(amount.get() * damageMultiplier);
        }

        return true;
    }

    /**
     * Runs when the holder hits a target. Each branch places a debuff on the target and multiplies
     * the amount by the configured transformBoost only if the damage source matches that branch's
     * element.
     */
    public boolean onDamagingEntity(class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        Element subElement = this.getSubElement(attacker);
        DragonElement blessing = this.getBlessing(attacker);
        // With no dragon element storage, or no sub-element set, this whole block is skipped and
        // only the blessing block below can act.
        if (subElement != null) {
            switch (subElement) {
                case FLAME:
                    // The flame branch calls method_20803 with 200 instead of adding an effect
                    // instance. The other branches add an effect lasting 200 ticks at amplifier 0.
                    target.method_20803(200);
                    if (TensuraDamageHelper.isFireDamage(source)) {
                        // For example, with transformBoost at 1.5, a 10 damage fire hit becomes
                        // 15. A non-fire hit still ignites the target but keeps its damage.
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                case WIND:
                    // The wind branch adds paralysis to the target. The boost requires a wind
                    // damage source.
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isWindDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                case WATER:
                    // The water sub-element adds fatal poison, while the frost blessing below adds
                    // frost for the same water damage check.
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FATAL_POISON), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isWaterDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                case EARTH:
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isEarthDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                case DARKNESS:
                    // The darkness and light branches use class_1294 effect constants instead of
                    // TensuraMobEffects references.
                    target.method_6092(new class_1293(class_1294.field_38092, 200, 0, true, false, true));
                    if (TensuraDamageHelper.isDarkDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                case LIGHT:
                    target.method_6092(new class_1293(class_1294.field_5916, 200, 0, true, false, true));
                    if (TensuraDamageHelper.isLightDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                // Space is the only named sub-element that adds no debuff and only boosts spatial
                // damage.
                case SPACE:
                    if (TensuraDamageHelper.isSpatialDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                case UNIDENTIFIED:
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FRAGILITY), 200, 0, true, false, true));
                    // The unidentified branch boosts any Tensura magic source instead of one
                    // element's damage.
                    if (TensuraDamageHelper.isTensuraMagic(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;
                default:
                    // Ids 9 and 10 are looked up with Element.byId because they have no named
                    // constant in the switch; an unmatched element falls through both
                    // checks and does nothing.
                    if (subElement == Element.byId(9)) {
                        target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CURSE), 200, 0, true, false, true));
                        // A source that is both dark and Tensura magic still passes through this
                        // OR once, so it is boosted a single time.
                        if (TensuraDamageHelper.isDarkDamage(source) || TensuraDamageHelper.isTensuraMagic(source)) {
                            amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                        }
                    }

                    if (subElement == Element.byId(10)) {
                        target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), 200, 0, true, false, true));
                        // Id 10 boosts abnormal or Tensura magic sources and adds paralysis, the
                        // same debuff as the wind branch.
                        if (TensuraDamageHelper.isAbnormal(source) || TensuraDamageHelper.isTensuraMagic(source)) {
                            amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                        }
                    }
            }
        }

        // The blessing is checked independently of the sub-element. A FLAME sub-element with a
        // SCORCH blessing therefore boosts fire damage twice: with transformBoost 2.0, 10 becomes
        // 20 and then 40.
        if (blessing != null) {
            switch (blessing) {
                case SCORCH:
                    // Like the flame sub-element, the scorch blessing calls method_20803 with 200
                    // and boosts only fire damage.
                    target.method_20803(200);
                    if (TensuraDamageHelper.isFireDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;

                case STORM:
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isWindDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;

                case FROST:
                    // The frost blessing adds the frost effect and boosts water damage.
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FROST), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isWaterDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;

                case EARTH:
                    // An EARTH sub-element with an EARTH blessing reaches BURDEN through both
                    // switches in one hit, and the earth boost is applied twice.
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isEarthDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;

                case ABYSS:
                    // The abyss blessing adds true blindness, whereas the darkness sub-element
                    // uses a class_1294 effect for the same dark damage check.
                    target.method_6092(new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.TRUE_BLINDNESS), 200, 0, true, false, true));
                    if (TensuraDamageHelper.isDarkDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;

                case STAR:
                    target.method_6092(new class_1293(class_1294.field_5916, 200, 0, true, false, true));
                    if (TensuraDamageHelper.isLightDamage(source)) {
                        amount.set(amount.get() * MagicElementalTransformSkill.CONFIG.transformBoost);
                    }
                    break;

                // Blessings without a case leave the target and the amount untouched.
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Returns null when the entity has no dragon element storage, and otherwise whatever
     * sub-element the storage holds, which may also be null. Both callers check for null before
     * switching on it.
     */
    private Element getSubElement(class_1309 entity) {
        IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(entity);
        if (dragonElement == null) {
            return null;
        } else {
            return dragonElement.getSubElement();
        }
    }

    /**
     * Returns null when the entity has no blessing storage. A null result makes both callers skip
     * their blessing switch.
     */
    private DragonElement getBlessing(class_1309 entity) {
        IDragonBlessing dragonBlessing = OriginsStorages.getBlessingFrom(entity);
        if (dragonBlessing == null) {
            return null;
        } else {
            return dragonBlessing.getBlessing();
        }
    }

    /**
     * This method is static and takes the element and blessing as arguments, so it can be called
     * without this effect instance. Sub-element particles are spawned first and blessing particles
     * after them.
     */
    public static void doVisualEffect(class_1309 entity, Element subElement, DragonElement blessing) {
        // Aura size is an attribute value of the entity multiplied by 3. An attribute value of 1.0
        // gives 3.0, which selects the cached aura constants in the branches that compare against
        // 3.0F.
        float size = (float) (entity.method_45325(class_5134.field_47760) * 3.0);
        if (subElement != null) {
            // Writes to standard output on every visual pass, which is every tenth duration value
            // while the effect lasts.
            System.out.println("Sub element is: " + subElement.getNamespace());
            switch (subElement) {
                case FLAME:
                    TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getFlameOrangeAura(0.8F, size, -0.3F), 5, 0.01);
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.RED_FIRE.get());
                    break;
                case WIND:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getGreenGust());
                    // Exact float comparison: any size other than 3.0, such as 3.3 from an
                    // attribute of 1.1, builds a new aura option with the computed size on each
                    // call.
                    TensuraParticleHelper.addServerAuraParticles(entity, size == 3.0F ? WIND_AURA_DEFAULT : new SimpleAuraParticleOptions(0.77F, 0.95F, 0.8F, 1.0F, size, -0.3F), 5, 0.01);
                    break;
                case WATER:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getWaterEffect());
                    TensuraParticleHelper.addServerAuraParticles(entity, size == 3.0F ? WATER_AURA_DEFAULT : new SimpleAuraParticleOptions(0.64F, 0.92F, 0.95F, 1.0F, size, -0.3F), 5, 0.01);
                    break;
                case EARTH:
                    // Spawns block particles built from a fixed block state. The earth blessing
                    // below spawns the same particle.
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, new class_2388(class_2398.field_11217, class_2246.field_37557.method_9564()));
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getBogEffect());
                    TensuraParticleHelper.addServerAuraParticles(entity, size == 3.0F ? EARTH_AURA_DEFAULT : new SimpleAuraParticleOptions(0.66F, 0.47F, 0.32F, 1.0F, size, -0.3F), 5, 0.01);
                    break;
                case DARKNESS:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.DARK_RED_LIGHTNING_SPARK.get());
                    TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getBlackAura(0.5F, size, -0.3F), 5, 0.01);
                    break;
                case LIGHT:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getYellowGust());
                    TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getGoldAura(0.8F, size, -0.3F), 5, 0.01);
                    break;
                case SPACE:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_23190);
                    TensuraParticleHelper.addServerAuraParticles(entity, size == 3.0F ? SPACE_AURA_DEFAULT : new SimpleAuraParticleOptions(0.65F, 0.37F, 0.65F, 1.0F, size, -0.3F), 5, 0.01);
                    break;
                case UNIDENTIFIED:
                    // Server side only: random-hued particles of mixed kinds scattered within the entity's bounds
                    if (!entity.method_37908().method_8608()) {
                        // All randomness comes from the entity's own random source. Each call
                        // spawns eight particles, each with its own colour, position, velocity and
                        // kind.
                        class_5819 random = entity.method_59922();
                        double offsetX = entity.method_17681() / 2.0F;
                        double offsetY = entity.method_17682();
                        double offsetZ = entity.method_17681() / 2.0F;

                        // The loop count fixes the number of particles at eight per pass.
                        for (int i = 0; i < 8; ++i) {
                            float hue = random.method_43057();
                            // The random hue is converted to an RGB int at full saturation and
                            // brightness, and then split into bytes. For example, 0xFF8000 gives
                            // red 1.0, green 128/255 ≈ 0.502 and blue 0.0.
                            int rgb = class_3532.method_15369(hue, 1.0F, 1.0F);
                            float red = (rgb >> 16 & 255) / 255.0F;
                            float green = (rgb >> 8 & 255) / 255.0F;
                            float blue = (rgb & 255) / 255.0F;
                            // x and z fall within plus or minus half of one entity dimension
                            // around the centre, and y ranges from the entity's base up to the
                            // full other dimension above it. This places each particle inside the
                            // entity's box.
                            double x = entity.method_23317() + (random.method_43058() * 2.0 - 1.0) * offsetX;
                            double y = entity.method_23318() + random.method_43058() * offsetY;
                            double z = entity.method_23321() + (random.method_43058() * 2.0 - 1.0) * offsetZ;
                            // Each velocity component is uniform in −0.02 to 0.02, so particles
                            // drift slowly in any direction.
                            double vx = (random.method_43058() * 2.0 - 1.0) * 0.02;
                            double vy = (random.method_43058() * 2.0 - 1.0) * 0.02;
                            double vz = (random.method_43058() * 2.0 - 1.0) * 0.02;
                            class_2394 particleOptions;
                            // Four outcomes, each with a quarter chance. Only the aura kind uses
                            // the computed size, and it has 0.6 alpha against 0.8 for the rest.
                            switch (random.method_43048(4)) {
                                case 0:
                                    particleOptions = new SimpleAuraParticleOptions(red, green, blue, 0.6F, size, 0.0F);
                                    break;
                                case 1:
                                    particleOptions = new SimpleEffectParticleOptions(red, green, blue, 0.8F, 0.0F);
                                    break;
                                case 2:
                                    particleOptions = new SimpleBubbleParticleOptions(red, green, blue, 0.8F, 0.0F);
                                    break;
                                default:
                                    particleOptions = new SimpleGustParticleOptions(red, green, blue, 0.8F, 0.0F);
                            }

                            // Spawns one particle at the computed point and passes vx, vy and vz
                            // with a 0.01 speed argument.
                            TensuraParticleHelper.spawnServerParticles(entity.method_37908(), particleOptions, x, y, z, 1, vx, vy, vz, 0.01, false);
                        }
                    }
                    break;
                case HOLY:
                    // Holy shares the gold aura with light but uses a solar flash particle instead
                    // of a yellow gust.
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.SOLAR_FLASH.get());
                    TensuraParticleHelper.addServerAuraParticles(entity, TensuraParticleUtils.getGoldAura(0.8F, size, -0.3F), 5, 0.01);
                    break;
                default:
                    // Only id 9 has visuals here. Id 10 gets debuffs in onDamagingEntity but
                    // spawns no particles.
                    if (subElement == Element.byId(9)) {
                        TensuraParticleHelper.addServerParticlesAroundSelf(entity, class_2398.field_22246);
                        TensuraParticleHelper.addServerAuraParticles(entity, new SimpleAuraParticleOptions(0.2F, 0.1F, 0.3F, 1.0F, size, -0.3F), 5, 0.01);
                    }
            }
        }

        // Blessing particles are added on top of any sub-element particles from the same pass, so
        // one entity can emit both sets.
        if (blessing != null) {
            switch (blessing) {
                case SCORCH:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.RED_FIRE.get());
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.PLASMA_FIRE.get());
                    break;

                case STORM:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.BLACK_LIGHTNING_SPARK.get());
                    // The black fire particle is added only for the STORM blessing combined with a
                    // FLAME sub-element. No other blessing looks at the sub-element.
                    if (subElement == Element.FLAME) {
                        TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.BLACK_FIRE.get());
                    }
                    break;

                case FROST:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleUtils.getWaterEffect());
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.SNOWFLAKE.get());
                    break;

                case EARTH:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, new class_2388(class_2398.field_11217, class_2246.field_37557.method_9564()));
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.WEATHER_MANIPULATION.get());
                    break;

                case ABYSS:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.DARK_RED_LIGHTNING_SPARK.get());
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.DARK_PURPLE_LIGHTNING_SPARK.get());
                    break;

                case STAR:
                    TensuraParticleHelper.addServerParticlesAroundSelf(entity, TensuraParticleTypes.YELLOW_LIGHTNING_SPARK.get());
                    break;

                // Blessings without a case add nothing here, which matches their having no effect
                // in onDamagingEntity.
                default:
                    break;
            }
        }

    }
}
