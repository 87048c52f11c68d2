/*
 * Stand-in for Minecraft's MobEffectInstance (class_1293): an effect with duration and amplifier
 * that counts down each tick.
 */
package net.minecraft;

public class class_1293 {
    /** INFINITE_DURATION */
    public static final int field_40940 = -1;
    private final class_6880<class_1291> effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean visible;
    private final boolean showIcon;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
        this.showIcon = showIcon;
    }

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true, true);
    }

    public class_1293(class_6880<class_1291> effect, int duration) {
        this(effect, duration, 0);
    }

    /** getEffect */
    public class_6880<class_1291> method_5579() {
        return effect;
    }

    /** getDuration */
    public int method_5584() {
        return duration;
    }

    /** getAmplifier */
    public int method_5578() {
        return amplifier;
    }

    /** isAmbient */
    public boolean method_5591() {
        return ambient;
    }

    /** isVisible */
    public boolean method_5581() {
        return visible;
    }

    /** showIcon */
    public boolean method_5592() {
        return showIcon;
    }

    /** isInfiniteDuration */
    public boolean method_48559() {
        return duration == field_40940;
    }

    /** tick: runs the effect's tick when due, counts down; false when the effect has run out. */
    public boolean method_5585(class_1309 entity) {
        if (duration == 0) return false;
        if (effect.comp_349().method_5552(duration, amplifier) && !effect.comp_349().method_5572(entity, amplifier)) return false;
        if (!method_48559()) duration--;
        return duration != 0;
    }
}
