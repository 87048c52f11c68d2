/*
 * A GeckoLib-animated area entity that a skill keeps alive by calling getDragonFactor again and
 * again. The first call spawns the field and stores its entity id in the skill instance tag, and
 * later calls find it by that id and add one to its life. Each tick the field moves to its owner
 * and is removed once the owner dies or is in another level. hitTarget gathers living entities
 * near the field and hands each allowed one to applyEffect, which turns the ratio of the field's
 * ep to the target's max EP into a fear level, then adds fear, effects for the variant, damage and
 * a haki push. The variant and size multiplier are entity data entries saved to NBT, while ep,
 * multiplier, fear duration and the subordinate flag are plain fields.
 */
package io.github.fentato.trorigins.entity.field;

import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.TensuraSkill;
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
import net.minecraft.class_1294;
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

public class DragonFactorField extends AreaField implements GeoEntity {

    /**
     * Holds the raw variant id; setVariant masks it to 0..255 and getVariant maps it through
     * DragonFactorVariant.byId.
     */
    private static final class_2940<Integer> VARIANT;
    /**
     * Filled by getDragonFactor, which uses the owner's height divided by 1.8 unless a caller
     * passes its own value.
     */
    private static final class_2940<Float> EFFECT_SIZE_MULTIPLIER;
    /**
     * Compared with each target's max EP in applyEffect; getDragonFactor does not set it, and at
     * the default 0 the ratio never exceeds 2, so no target is affected until setEp is called.
     */
    protected double ep = 0;
    /**
     * Scales how far the EP ratio goes past 2 into a fear level.
     */
    protected double epDifferenceMultiplier = 0;
    /**
     * Duration given to fear and to every variant effect built in applyEffect.
     */
    protected int fearDuration = 0;
    /**
     * When true and the owner is living, effects are credited to the UUID that SubordinateHelper
     * returns for the owner instead of the owner's own UUID.
     */
    protected boolean subordinate = false;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public DragonFactorField(class_1299<? extends class_1676> type, class_1937 level) {
        super((class_1299) type, level);
        this.field_5960 = true;
    }

    /**
     * Only builds the field and sets its owner; size, skill, variant and life stay unset and
     * nothing is spawned, unlike getDragonFactor.
     */
    public static DragonFactorField create(class_1937 level, class_1297 entity) {
        DragonFactorField haki = new DragonFactorField(OriginsEntityTypes.DRAGON_FACTOR_FIELD.get(), level);
        haki.method_7432(entity);
        return haki;
    }

    @Override
    protected boolean method_26958(class_1297 target) {
        // Rejects the owner itself, anything the superclass rejects, and, when there is an owner,
        // any target whose method_5722 check against the owner is true.
        if (target == this.method_24921())
            return false;
        if (!super.method_26958(target))
            return false;
        return this.method_24921() == null || !target.method_5722(this.method_24921());
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Defaults in force before any NBT is read: variant 0, which is ABYSS, and a size
        // multiplier of 1.
        builder.method_56912(VARIANT, 0);
        builder.method_56912(EFFECT_SIZE_MULTIPLIER, 1f);
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        compound.method_10569("Variant", this.getTypeVariant());
        compound.method_10548("EffectSizeMultiplier", this.getEffectSizeMultiplier());
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // The raw stored value is written without masking; getVariant applies the mask and the
        // modulo when it reads it.
        this.field_6011.method_12778(VARIANT, compound.method_10550("Variant"));
        this.setEffectSizeMultiplier(compound.method_10583("EffectSizeMultiplier"));
    }

    public DragonFactorVariant getVariant() {
        // Example: a stored 7 gives 7 & 255 = 7, and byId takes 7 % 5 = 2, which is FROST.
        return DragonFactorVariant.byId(this.getTypeVariant() & 255);
    }

    private int getTypeVariant() {
        return this.field_6011.method_12789(VARIANT);
    }

    public void setVariant(DragonFactorVariant variant) {
        this.field_6011.method_12778(VARIANT, variant.getId() & 255);
    }
    
    public float getEffectSizeMultiplier() {
        return this.field_6011.method_12789(EFFECT_SIZE_MULTIPLIER);
    }
    
    public void setEffectSizeMultiplier(float size) {
    	this.field_6011.method_12778(EFFECT_SIZE_MULTIPLIER, size);
    }

    public class_5321<class_8110> getDamageType() {
        // Uses the owner's dragon element default damage when the owner is living and has both
        // storage and an element; otherwise, including with no owner, falls back to FEAR.
        if (method_24921() instanceof class_1309 owner) {
            IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(owner);
            if (dragonElementStorage != null && dragonElementStorage.getElement() != null)
                return dragonElementStorage.getElement().getDefaultDamage();
        }
        return TensuraDamageTypes.FEAR;
    }

    /**
     * Resolved the same way as getDamageType; applyEffect builds its damage source from this one.
     */
    public class_5321<class_8110> getSecondaryDamageType() {
        if (method_24921() instanceof class_1309 owner) {
            IDragonElement dragonElementStorage = OriginsStorages.getDragonElementFrom(owner);
            if (dragonElementStorage != null && dragonElementStorage.getElement() != null)
                return dragonElementStorage.getElement().getDefaultDamage();
        }
        return TensuraDamageTypes.FEAR;
    }

    /**
     * Ignores the pose and returns the entity type's own dimensions.
     */
    public class_4048 method_18377(class_4050 pose) {
        return this.method_5864().method_18386();
    }

    @Override
    public boolean method_5640(double distance) {
        // Any distance value below 4096 is accepted without asking the superclass.
        return distance < 4096.0 || super.method_5640(distance);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1297 owner = this.method_24921();
        if (owner != null) {
            // Follow the owner's center and vanish when the owner dies or changes dimension
            this.method_33574(owner.method_19538().method_1031(0.0, owner.method_17682() / 2.0F, 0.0));
            if (!owner.method_5805() || owner.method_37908() != this.method_37908())
                this.remove();
        }
    }

    protected void updateVisualSize() {
        // Shrinks during the last 10 ticks of life by a tenth of the size per call, down to 0;
        // before that it grows by 1 per call up to the size. Example: size 5 grows 0, 1, 2, 3, 4,
        // 5, then loses 0.5 per call at the end.
        if (this.getLife() - this.getAge() < 10)
            this.setVisualSize(Math.max(this.getVisualSize() - this.getSize() / 10.0F, 0.0F));
        else if (this.getVisualSize() != this.getSize())
            this.setVisualSize(Math.min(this.getVisualSize() + 1.0F, this.getSize()));
    }

    protected void hitTarget(boolean goodEffect) {
    	// Runs only when the level's method_8608 is false; targets are the living entities inside
    	// the field's box grown by getSize on every side, filtered by method_26958.
    	if (!method_37908().method_8608()) {
            for (class_1309 target : method_37908().method_18467(class_1309.class, method_5829().method_1014(getSize()))) {
                if (!method_26958(target))
                    continue;
                applyEffect(target, goodEffect);
            }
        }
    }

    public void applyEffect(class_1309 target, boolean goodEffect) {
    	double targetEP = EnergyHelper.getMaxEP(target);
        // A target with zero max EP and a positive ep gives an infinite ratio, which the maxFear
        // cap below then limits.
        double difference = getEp() / targetEP;
        if (difference <= 2)
            return;
        // Example: ep 1000 against a target with 200 gives a ratio of 5; with multiplier 2 the
        // level is (int)(2 * 3) = 6, then capped at the configured maxFear.
        int fearLevel = (int) (getEpDifferenceMultiplier() * (difference - 2));
        fearLevel = Math.min(fearLevel, TensuraMobEffect.CONFIG.maxFear);
        class_1293 fear = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FEAR), getFearDuration(), fearLevel, true, false, true);
        UUID ownerUuid;
        // The UUID credits the effects: null without an owner, the subordinate owner's UUID for a
        // living owner in subordinate mode, else the owner's own UUID.
        if (method_24921() == null) {
            ownerUuid = null;
        } else if (isSubordinate()) {
            if (method_24921() instanceof class_1309 sub) {
                ownerUuid = SubordinateHelper.getSubordinateOwnerUUID(sub);
            } else {
                ownerUuid = method_24921().method_5667();
            }
        } else {
            ownerUuid = method_24921().method_5667();
        }
        TensuraMobEffect.addEffect(target, fear, ownerUuid, getSkill().getSkill(), getMode());
        // Each variant adds effects with the same duration and level as fear, except SCORCH, which
        // calls method_5639 with 10 instead.
        switch(getVariant()) {
	        case ABYSS -> {
	        	class_1293 insanity = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.INSANITY), getFearDuration(), fearLevel, true, false, true);
	            class_1293 blindness = new class_1293(class_1294.field_5919, getFearDuration(), fearLevel, true, false, true);
	            TensuraMobEffect.addEffect(target, insanity, ownerUuid, getSkill().getSkill(), getMode());
	            TensuraMobEffect.addEffect(target, blindness, ownerUuid, getSkill().getSkill(), getMode());
	        }
	        case EARTH -> {
	        	class_1293 burden = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.BURDEN), getFearDuration(), fearLevel, true, false, true);
	            class_1293 interference = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.MOVEMENT_INTERFERENCE), getFearDuration(), fearLevel, true, false, true);
	            TensuraMobEffect.addEffect(target, burden, ownerUuid, getSkill().getSkill(), getMode());
	            TensuraMobEffect.addEffect(target, interference, ownerUuid, getSkill().getSkill(), getMode());
	        }
	        case FROST -> {
	        	class_1293 frost = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.FROST), getFearDuration(), fearLevel, true, false, true);
	            class_1293 chill = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CHILL), getFearDuration(), fearLevel, true, false, true);
	            TensuraMobEffect.addEffect(target, frost, ownerUuid, getSkill().getSkill(), getMode());
	            TensuraMobEffect.addEffect(target, chill, ownerUuid, getSkill().getSkill(), getMode());
	        }
	        case SCORCH -> {
	        	target.method_5639(10.0f);
	        }
	        case STORM -> {
	        	class_1293 paralysis = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.PARALYSIS), getFearDuration(), fearLevel, true, false, true);
	            class_1293 chill = new class_1293(TensuraMobEffects.getReference(TensuraMobEffects.CHILL), getFearDuration(), fearLevel, true, false, true);
	            TensuraMobEffect.addEffect(target, paralysis, ownerUuid, getSkill().getSkill(), getMode());
	            TensuraMobEffect.addEffect(target, chill, ownerUuid, getSkill().getSkill(), getMode());
	        }
	    }
        // The source is built from the secondary type with 0 as its second argument; hurtDouble
        // then gets the inherited damage value and getSecondaryDamage with that same source.
        class_1282 damageSource = getDamageSource(getSecondaryDamageType(), 0.0f);
        TensuraDamageHelper.hurtDouble(target, damageSource, damage, damageSource, getSecondaryDamage());
        // The push uses the same fear level, so targets under the EP threshold returned early and
        // are neither damaged nor pushed.
        HakiSkill.hakiPush(target, method_24921(), getSkill(), fearLevel);
    }
    
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller named "controller" with no transition ticks plays "animation.haki.loop"
        // and holds it.
        controllers.add(new AnimationController<>(this, "controller", 0, (event) -> {
        	return event.setAndContinue(RawAnimation.begin().thenPlayAndHold("animation.haki.loop"));
        }));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Nullable
    public static DragonFactorField getDragonFactor(DragonFactorVariant variant, double radius, double epDifferenceMultiplier, int fearDuration, class_243 position, class_1309 owner, @Nullable ManasSkillInstance instance, TensuraSkill skill, int mode) {
        return getDragonFactor(OriginsEntityTypes.DRAGON_FACTOR_FIELD.get(), variant, radius, epDifferenceMultiplier, fearDuration, position,
                owner, instance, skill, mode);
    }

    @Nullable
    public static DragonFactorField getDragonFactor(class_1299<? extends DragonFactorField> type, DragonFactorVariant variant, double radius, double epDifferenceMultiplier, int fearDuration, class_243 position, class_1309 owner, @Nullable ManasSkillInstance instance, TensuraSkill skill, int mode) {
        // Fixes the tag key to "HakiID" and derives the effect size from owner height: a height of
        // 1.8 gives a multiplier of 1.
        return getDragonFactor(type, "HakiID", variant, radius, epDifferenceMultiplier, fearDuration, owner.method_17682() / 1.8F, position, owner, instance, skill, mode);
    }

    @Nullable
    public static DragonFactorField getDragonFactor(class_1299<? extends DragonFactorField> type, String tagName, DragonFactorVariant variant, double radius, double epDifferenceMultiplier, int fearDuration, float effectSize, class_243 position, class_1309 owner, @Nullable ManasSkillInstance instance, TensuraSkill skill, int mode) {
        // Without a skill instance there is no tag to track the field, so nothing is spawned or
        // found.
        if (instance == null) return null;
        class_2487 tag = instance.getOrCreateTag();
        class_1937 level = owner.method_37908();
        // A tag value of 0 means no field is tracked; a new one is spawned only then and only
        // while the owner still has energy for this mode.
        if (tag.method_10550(tagName) == 0 && !EnergyHelper.isOutOfEnergy(owner, instance, mode)) {
        	DragonFactorField haki = type.method_5883(level);
        	if (haki == null) return null;
        	haki.setVariant(variant);
        	haki.method_7432(owner);
            haki.setEpDifferenceMultiplier(epDifferenceMultiplier);
            // Every spawned field gets tickEachHit 5 and life 16; each later call that finds it
            // adds 1 to life, so it lasts only while the skill keeps calling.
            haki.setTickEachHit(5);
            haki.setSkill(owner, instance, skill, mode);
            haki.setFearDuration(fearDuration);
            haki.setEffectSizeMultiplier(effectSize);
            haki.setSize((float) radius);
            haki.setLife(16);
            haki.method_33574(position);
            // The field is added to the owner's level before its id is written to the tag.
            owner.method_37908().method_8649(haki);
            // The spawned entity's id is stored under tagName so later calls reuse this field
            // instead of spawning another one.
            tag.method_10569(tagName, haki.method_5628());
            instance.markDirty();
            return haki;
        } else {
        	// Keep an existing field alive, or clear the stale id if it is gone
        	class_1297 entity = owner.method_37908().method_8469(tag.method_10550(tagName));
            if (entity instanceof DragonFactorField haki) {
                haki.increaseLife(1);
                return haki;
            }
            // The stored id no longer names a DragonFactorField, so the key is reset to 0 and the
            // next call may spawn a fresh one.
            tag.method_10569(tagName, 0);
            instance.markDirty();
            return null;
        }
    }
    
    /**
     * Each variant pairs a numeric id, which is what the entity data stores, with a lowercase
     * name.
     */
    public enum DragonFactorVariant {
    	ABYSS(0, "abyss"),
    	EARTH(1, "earth"),
    	FROST(2, "frost"),
    	SCORCH(3, "scorch"),
    	STORM(4, "storm");
    	
    	/**
    	 * Lookup table indexed by id, built in the static block after the constants exist.
    	 */
    	private static final DragonFactorVariant[] BY_ID;
    	private final int id;
    	private final String name;
    	
    	private DragonFactorVariant(int id, String name) {
    		this.id = id;
    		this.name = name;
    	}
    	
    	public static DragonFactorVariant byId(int id) {
    		// The modulo wraps any non-negative id into range: 5 maps to ABYSS and 9 to STORM.
    		return BY_ID[id % BY_ID.length];
    	}
    	
    	public int getId() {
            return this.id;
         }
    	
    	public String getName() {
    	    return this.name;
    	}
    	
    	static {
    		// Sorting by id puts each constant at the index equal to its id, since the ids run 0
    		// to 4 with no gaps.
    		BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DragonFactorVariant::getId)).toArray(DragonFactorVariant[]::new);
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
    
    static {
    	// Registers both entries against this class, an integer one for the variant and a float
    	// one for the size multiplier, before any instance defines their defaults.
    	VARIANT = class_2945.method_12791(DragonFactorField.class, class_2943.field_13327);
    	EFFECT_SIZE_MULTIPLIER = class_2945.method_12791(DragonFactorField.class, class_2943.field_13320);
    }

}
