/*
 * Spawns and runs a fear aura that follows its owner and, for each living entity in range,
 * compares the field's EP with that entity's max EP. Only when the ratio passes 2 does a target
 * get fear, damage of the variant's type and a haki push. The getDragonSpiritHaki overloads narrow
 * down to one factory that keeps a single live field per skill instance by storing its entity id
 * in the skill tag. Each later call finds that field and extends its life by one. The nested
 * variant enum supplies each field's damage type and element; the variant id and effect size sit
 * in synced data and are saved in the compound.
 */
package io.github.fentato.trorigins.entity.field;

import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.extra.HakiSkill;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.entity.magic.field.AreaField;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;
import io.github.manasmods.tensura.util.EnergyHelper;
import io.github.manasmods.tensura.util.SubordinateHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DragonSpiritHakiField extends AreaField implements GeoEntity {
    /**
     * Synced variant id, registered with default 0 in method_5693, which byId maps to DAEMON.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(DragonSpiritHakiField.class, class_2943.field_13327);
    /**
     * Compared against each target's max EP in applyEffect; nothing in the shown factories sets
     * it, so it stays 0 unless setEp is called.
     */
    protected double ep = 0;
    /**
     * Scales how far the EP ratio above 2 turns into fear levels.
     */
    protected double epDifferenceMultiplier = 0;
    protected int fearDuration = 0;
    /**
     * When true and the owner is living, the fear effect is recorded under the UUID from
     * SubordinateHelper instead of the owner's own.
     */
    protected boolean subordinate = false;

    public DragonSpiritHakiField(class_1299<? extends class_1676> type, class_1937 level) {
        super((class_1299) type, level);
        this.field_5960 = true;
    }

    /**
     * Builds a field of the DRAGON_FACTOR_FIELD type, not the DRAGON_SPIRIT_HAKI_FIELD type used
     * by getDragonSpiritHaki, and only sets the owner; size, life and variant stay at their
     * defaults.
     */
    public static DragonSpiritHakiField create(class_1937 level, class_1297 owner) {
        var field = new DragonSpiritHakiField(OriginsEntityTypes.DRAGON_FACTOR_FIELD.get(), level);
        field.method_7432(owner);
        return field;
    }

    @Override
    protected boolean method_26958(class_1297 target) {
        // Accepts a target only if it is not the owner, the superclass accepts it and method_5722
        // against the owner is false; with no owner the last check is skipped.
        if (target == this.method_24921()) return false;
        if (!super.method_26958(target)) return false;
        return this.method_24921() == null || !target.method_5722(this.method_24921());
    }

    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Both defaults must be registered here or the getters on these keys have nothing to read.
        builder.method_56912(VARIANT, 0);
        builder.method_56912(EFFECT_SIZE_MULTIPLIER, 1f);
    }

    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // Only the variant and effect size are written on top of the superclass data; ep, the
        // multiplier, fear duration and the subordinate flag are not part of this compound.
        compound.method_10569("Variant", this.getTypeVariant());
        compound.method_10548("EffectSizeMultiplier", this.getEffectSizeMultiplier());
    }

    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        this.field_6011.method_12778(VARIANT, compound.method_10550("Variant"));
        this.setEffectSizeMultiplier(compound.method_10583("EffectSizeMultiplier"));
    }

    public DragonSpiritVariant getVariant() {
        // Masking with 255 keeps the index non-negative before byId wraps it modulo 16, for
        // example a stored 17 gives 17 % 16 = 1, HUMAN, and -1 gives 255 % 16 = 15, ELEMENTAL.
        return DragonSpiritVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(DragonSpiritVariant variant) {
        this.field_6011.method_12778(VARIANT, variant.getId() & 255);
    }

    private static final class_2940<Float> EFFECT_SIZE_MULTIPLIER = class_2945.method_12791(DragonSpiritHakiField.class, class_2943.field_13320);
    public float getEffectSizeMultiplier() {
        return this.field_6011.method_12789(EFFECT_SIZE_MULTIPLIER);
    }

    public void setEffectSizeMultiplier(float size){
        this.field_6011.method_12778(EFFECT_SIZE_MULTIPLIER, size);
    }

    public class_5321<class_8110> getDamageType() {
        return this.getVariant().getDamageType();
    }

    @Nullable
    public Element getElement() {
        // A non-living owner is passed on as null, so variants without a fixed element then yield
        // null.
        class_1297 owner = this.method_24921();
        if (owner instanceof class_1309 living) {
            return this.getVariant().getElement(living);
        } else {
            return this.getVariant().getElement(null);
        }
    }

    public class_5321<class_8110> getSecondaryDamageType() {
        return TensuraDamageTypes.FEAR;
    }

    public class_4048 method_18377(class_4050 pPose) {
        // The pose argument is ignored; every pose gets the entity type's fixed dimensions.
        return this.method_5864().method_18386();
    }

    public boolean method_5640(double distance) {
        // Any distance below 4096 returns true without asking the superclass.
        return distance < 4096.0 || super.method_5640(distance);
    }

    public void method_5773() {
        super.method_5773();
        class_1297 owner = this.method_24921();
        if (owner != null) {
            // Recentres on the owner each call, lifted by half the owner's method_17682 value,
            // e.g. 0.9 for a value of 1.8.
            this.method_33574(owner.method_19538().method_1031(0.0, owner.method_17682() / 2.0F, 0.0));
            // The field removes itself once its owner fails method_5805 or is in another level, so
            // it never lingers without its owner.
            if (!owner.method_5805() || owner.method_37908() != this.method_37908()) {
                this.remove();
            }

        }
    }

    protected void updateVisualSize() {
        // During the last 10 age steps of its life the visual size drops by a tenth of the size
        // per call, floored at 0; for size 20 that is 2 per call, reaching 0 in 10 calls. Before
        // that it grows by 1 per call up to the size, so 20 calls to reach full size from 0.
        if (this.getLife() - this.getAge() < 10) {
            this.setVisualSize(Math.max(this.getVisualSize() - this.getSize() / 10.0F, 0.0F));
        } else if (this.getVisualSize() != this.getSize()) {
            this.setVisualSize(Math.min(this.getVisualSize() + 1.0F, this.getSize()));
        }

    }

    protected void hitTarget(boolean instant) {
        if (!this.method_37908().method_8608()) {
            // The search box is grown by the size on every side, so it is a cube; corners reach
            // further than the radius.
            for(class_1309 target : this.method_37908().method_18467(class_1309.class, this.method_5829().method_1014(this.getSize()))) {
                if (this.method_26958(target)) {
                    this.applyEffect(target, instant);
                }
            }
        }

    }

    /**
     * The effect applies only when the field's EP is more than twice the target's max EP: with
     * ratio r above 2, fear level is multiplier times (r minus 2), truncated and capped by the
     * config. For example EP 1000 against 200 gives r 5, and with multiplier 2 the level is 6.
     */
    public void applyEffect(class_1309 target, boolean instant) {
        // A max EP of 0 makes the ratio infinite, which passes the check and gives a fear level of
        // Integer.MAX_VALUE before the config cap, or NaN and level 0 when the field's EP is also
        // 0 or the multiplier is 0.
        double targetEP = EnergyHelper.getMaxEP(target);
        double difference = this.getEp() / targetEP;
        if (!(difference <= 2.0)) {
            int fearLevel = (int)(this.getEpDifferenceMultiplier() * (difference - 2.0));
            fearLevel = Math.min(fearLevel, TensuraMobEffect.CONFIG.maxFear);
            class_1293 fear = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FEAR), this.getFearDuration(), fearLevel, true, false, true);
            // Null when there is no owner; otherwise the subordinate owner's UUID for a
            // subordinate field with a living owner, else the owner's own UUID.
            UUID ownerUuid = this.method_24921() == null ? null : (this.isSubordinate() && this.method_24921() instanceof class_1309 ? SubordinateHelper.getSubordinateOwnerUUID((class_1309)this.method_24921()) : this.method_24921().method_5667());
            TensuraMobEffect.addEffect(target, fear, ownerUuid, this.getSkill().getSkill(), this.getMode());
            // The source is built with amount 0; the actual amounts come from this.damage and
            // getSecondaryDamage in hurtDouble.
            class_1282 damageSource = this.getDamageSource(this.getDamageType(), 0.0F);
            TensuraDamageHelper.hurtDouble(target, damageSource, this.damage, damageSource, this.getSecondaryDamage());
            // Push strength reuses the capped fear level, so a stronger EP gap pushes harder.
            HakiSkill.hakiPush(target, this.method_24921(), this.getSkill(), fearLevel);
        }
    }

    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Registers a single controller that plays the loop animation and holds it without
        // transition ticks.
        controllers.add(
                new AnimationController<>(this, "controller", 0, (event)
                        -> event.setAndContinue(RawAnimation.begin().thenPlayAndHold("animation.haki.loop"))));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Nullable
    public static DragonSpiritHakiField getDragonSpiritHaki(DragonSpiritVariant variant,
                                                        double radius,
                                                        double epDifferenceMultiplier,
                                                        int fearDuration,
                                                        class_243 pos,
                                                        class_1309 owner,
                                                        @Nullable ManasSkillInstance instance,
                                                        TensuraSkill skill,
                                                        int mode) {
        // Uses the DRAGON_SPIRIT_HAKI_FIELD type; all other arguments are passed on unchanged.
        return DragonSpiritHakiField.getDragonSpiritHaki(OriginsEntityTypes.DRAGON_SPIRIT_HAKI_FIELD.get(),
                variant,
                radius,
                epDifferenceMultiplier,
                fearDuration,
                pos,
                owner,
                instance,
                skill,
                mode);
    }

    @Nullable
    public static DragonSpiritHakiField getDragonSpiritHaki(class_1299<? extends DragonSpiritHakiField> type,
                                                        DragonSpiritVariant variant,
                                                        double radius,
                                                        double epDifferenceMultiplier,
                                                        int fearDuration,
                                                        class_243 pos,
                                                        class_1309 owner,
                                                        @Nullable ManasSkillInstance instance,
                                                        TensuraSkill skill,
                                                        int mode) {
        // Fills in the tag key "HakiID" and an effect size of the owner's method_17682 value over
        // 1.8, e.g. 3.6 gives 2.0 and 1.8 gives 1.0.
        return DragonSpiritHakiField.getDragonSpiritHaki(type,
                "HakiID",
                variant,
                radius,
                epDifferenceMultiplier,
                fearDuration,
                owner.method_17682() / 1.8f,
                pos,
                owner,
                instance,
                skill,
                mode);
    }

    @Nullable
    public static DragonSpiritHakiField getDragonSpiritHaki(class_1299<? extends DragonSpiritHakiField> type,
                                                        String id,
                                                        DragonSpiritVariant variant,
                                                        double radius,
                                                        double epDifferenceMultiplier,
                                                        int fearDuration,
                                                        float effectSize,
                                                        class_243 pos,
                                                        class_1309 owner,
                                                        @Nullable ManasSkillInstance instance,
                                                        TensuraSkill skill,
                                                        int mode) {
        // Without a skill instance there is no tag to hold the field id, so nothing is spawned or
        // found.
        if (instance == null) {
            return null;
        } else {
            // The skill tag stores the entity id of the active field; 0 means none is spawned yet
            class_2487 tag = instance.getOrCreateTag();
            class_1937 level = owner.method_37908();
            // A new field is spawned only when no id is stored and EnergyHelper reports the owner
            // is not out of energy; any other case takes the lookup path.
            if (tag.method_10550(id) == 0 && !EnergyHelper.isOutOfEnergy(owner, instance, mode)) {
                DragonSpiritHakiField haki = type.method_5883(level);
                if (haki == null) {
                    return null;
                } else {
                    haki.setVariant(variant);
                    haki.method_7432(owner);
                    haki.setEpDifferenceMultiplier(epDifferenceMultiplier);
                    // Starts with a life of 16 and tickEachHit 5; each later lookup adds one to
                    // that life, so the field lasts only while this factory keeps being called.
                    haki.setTickEachHit(5);
                    haki.setSkill(owner, instance, skill, mode);
                    haki.setFearDuration(fearDuration);
                    haki.setEffectSizeMultiplier(effectSize);
                    haki.setSize((float) radius);
                    haki.setLife(16);
                    haki.method_33574(pos);
                    // All settings are applied before method_8649, and the id is read afterwards
                    // and stored under the given key so the next call finds this same field.
                    owner.method_37908().method_8649(haki);
                    tag.method_10569(id, haki.method_5628());
                    instance.markDirty();
                    return haki;
                }
            } else {
                class_1297 entity = owner.method_37908().method_8469(tag.method_10550(id));
                if (entity instanceof DragonSpiritHakiField haki) {
                    // Extends the existing field instead of spawning a second one for the same
                    // key.
                    haki.increaseLife(1);
                    return haki;
                } else {
                    // The stored id no longer resolves to a field, so it is cleared; the next call
                    // can then spawn a fresh one.
                    tag.method_10569(id, 0);
                    instance.markDirty();
                    return null;
                }
            }
        }
    }

    public double getEp() {
        return this.ep;
    }

    public void setEp(double ep) {
        this.ep = ep;
    }

    public double getEpDifferenceMultiplier() {
        return this.epDifferenceMultiplier;
    }

    public void setEpDifferenceMultiplier(double epDifferenceMultiplier) {
        this.epDifferenceMultiplier = epDifferenceMultiplier;
    }

    public int getFearDuration() {
        return this.fearDuration;
    }

    public void setFearDuration(int fearDuration) {
        this.fearDuration = fearDuration;
    }

    public boolean isSubordinate() {
        return this.subordinate;
    }

    public void setSubordinate(boolean subordinate) {
        this.subordinate = subordinate;
    }

    /**
     * One GeckoLib cache per field, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Ids run 0 to 15 in declaration order; byId depends on them forming that unbroken range. A
     * null element means the element is resolved from the owner's dragon element storage instead.
     */
    public enum DragonSpiritVariant {
        DAEMON(0, "daemon", TensuraDamageTypes.DARKNESS_ELEMENTAL, Element.DARKNESS),
        HUMAN(1, "human", TensuraDamageTypes.MAGIC_GENERIC, Element.UNIDENTIFIED),
        ANGEL(2, "angel", TensuraDamageTypes.HOLY_DAMAGE, Element.HOLY),
        ONI(3, "oni", TensuraDamageTypes.FIRE_ELEMENTAL, null),
        FISH(4, "fish", TensuraDamageTypes.WATER_ELEMENTAL, Element.WATER),
        TITAN(5, "titan", TensuraDamageTypes.EARTH_ELEMENTAL, Element.EARTH),
        VAMPIRE(6, "vampire", TensuraDamageTypes.BLOOD_RAY, Element.byId(10)),
        SLIME(7, "ultimate_slime", TensuraDamageTypes.CORROSION, Element.UNIDENTIFIED),
        BIRD(8, "bird", TensuraDamageTypes.WIND_ELEMENTAL, Element.WIND),
        BOAR(9, "boar", TensuraDamageTypes.EARTH_ELEMENTAL, Element.EARTH),
        BEAST(10, "beast", TensuraDamageTypes.MAGIC_GENERIC, Element.UNIDENTIFIED),
        DEATH(11, "death", TensuraDamageTypes.CURSE, Element.byId(9)),
        FALLEN(12, "fallen", TensuraDamageTypes.DARKNESS_ELEMENTAL, Element.DARKNESS),
        MYSTIC(13, "mystic", TensuraDamageTypes.WICKED_LIGHT_RAY, Element.byId(11)),
        INSECT(14, "insect", TensuraDamageTypes.FATAL_POISON, Element.UNIDENTIFIED),
        ELEMENTAL(15, "elemental", TensuraDamageTypes.SPACE_ELEMENTAL, null);

        /**
         * Sorted by id so that an id doubles as its array index.
         */
        private static final DragonSpiritVariant[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DragonSpiritVariant::getId)).toArray(DragonSpiritVariant[]::new);
        private final int id;
        private final String name;
        private final class_5321<class_8110> damageType;
        private final Element element;

        private DragonSpiritVariant(int id, String name, class_5321<class_8110> damageType, Element element) {
            this.id = id;
            this.name = name;
            this.damageType = damageType;
            this.element = element;
        }

        public static DragonSpiritVariant byId(int id) {
            // Wraps ids modulo 16, e.g. 20 gives BEAST at 4... no, 20 % 16 = 4 gives FISH; a
            // negative id would give a negative index, which getVariant avoids by masking first.
            return BY_ID[id % BY_ID.length];
        }

        public int getId() {
            return this.id;
        }

        public String getName() {
            return this.name;
        }

        public class_5321<class_8110> getDamageType() {
            return this.damageType;
        }

        @Nullable
        public Element getElement(@Nullable class_1297 owner) {
            if (this.element != null) {
                if (owner instanceof class_1309 entity) {
                    // For a fixed-element variant with a living owner, a true "Majin" flag in the
                    // race tag overrides the element with LIGHT.
                    ManasRaceInstance raceInstance = RaceAPI.getRaceFrom(entity).getRace().get();
                    class_2487 tag = raceInstance.getOrCreateTag();
                    if (tag.method_10577("Majin")) {
                        return Element.LIGHT;
                    }
                }

                return this.element;
            } else {
                // Variants without a fixed element ask the owner's dragon element storage, and
                // give null when there is no living owner.
                return owner instanceof class_1309 living ? getPlayerSubElement(living) : null;
            }
        }

        private static Element getPlayerSubElement(class_1309 owner) {
            IDragonElement storage = OriginsStorages.getDragonElementFrom(owner);
            // Falls back to UNIDENTIFIED when the entity has no dragon element storage.
            return storage != null ? storage.getSubElement() : Element.UNIDENTIFIED;
        }
    }
}
