package io.github.fentato.trorigins.entity.human;

import io.github.fentato.trorigins.entity.variant.OriginsBoneGolemVariant;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7988;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A dragotite bone golem: an owned humanoid whose stats and texture come from its variant.
 */
public class OriginsBoneGolemEntity extends class_1321 implements GeoEntity, class_7988<OriginsBoneGolemVariant> {
    /**
     * Held in synced entity data so clients know the variant; 0, DRAGOTITE, is the default
     * registered below.
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(OriginsBoneGolemEntity.class, class_2943.field_13327);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public OriginsBoneGolemEntity(class_1299<? extends OriginsBoneGolemEntity> type, class_1937 level) {
        super(type, level);
    }

    /**
     * Player attributes with no follow range; the variant's stats are set as base values when the
     * variant is set.
     */
    public static class_5132.class_5133 setAttributes() {
        return class_1657.method_26956().method_26868(class_5134.field_23717, 0.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Every golem starts as id 0 until method_47826 sets its variant.
        builder.method_56912(VARIANT, 0);
    }

    @Override
    public OriginsBoneGolemVariant method_47827() {
        // byId wraps any stored int, so this never returns null.
        return OriginsBoneGolemVariant.byId(this.field_6011.method_12789(VARIANT));
    }

    /**
     * Setting the variant also sets the golem's health, armor and attack to the variant's, and
     * heals it to full.
     */
    @Override
    public void method_47826(OriginsBoneGolemVariant variant) {
        this.field_6011.method_12778(VARIANT, variant.getId());
        // Max health is set before healing, so method_6063 returns the variant's health; healing
        // first would fill only to the old maximum.
        setBase(class_5134.field_23716, variant.getHealth());
        setBase(class_5134.field_23724, variant.getArmor());
        setBase(class_5134.field_23721, variant.getAttack());
        this.method_6033(this.method_6063());
    }

    private void setBase(net.minecraft.class_6880<net.minecraft.class_1320> attribute, double value) {
        class_1324 instance = this.method_5996(attribute);
        // An attribute the entity lacks is skipped instead of failing.
        if (instance != null) instance.method_6192(value);
    }

    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // Saved as the int id that method_5749 reads back.
        compound.method_10569("Variant", this.method_47827().getId());
    }

    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        // The saved attributes and health already hold the variant's stats, so loading does not heal.
        this.field_6011.method_12778(VARIANT, compound.method_10550("Variant"));
    }

    /** A golem eats nothing. */
    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    /** A golem breeds nothing. */
    @Override
    public class_1296 method_5613(class_3218 level, class_1296 otherParent) {
        return null;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Loops the idle animation with no transition ticks, the same for every variant.
        controllers.add(new AnimationController<>(this, "controller", 0, state -> state.setAndContinue(RawAnimation.begin().thenLoop("animation.bone_golem.idle"))));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
