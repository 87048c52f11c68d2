/*
 * Stand-in for Tensura's TensuraParticleUtils: ready-made particle options.
 */
package io.github.manasmods.tensura.particle;

import io.github.manasmods.tensura.particle.option.SimpleAuraParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleBubbleParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleEffectParticleOptions;
import io.github.manasmods.tensura.particle.option.SimpleGustParticleOptions;

import net.minecraft.class_2394;

public final class TensuraParticleUtils {
    private TensuraParticleUtils() {
    }

    public static SimpleAuraParticleOptions getBlackAura(float alpha, float size, float speed) {
        return new SimpleAuraParticleOptions(0.1F, 0.1F, 0.1F, alpha, size, speed);
    }

    public static SimpleAuraParticleOptions getFlameOrangeAura(float alpha, float size, float speed) {
        return new SimpleAuraParticleOptions(1.0F, 0.55F, 0.1F, alpha, size, speed);
    }

    public static SimpleAuraParticleOptions getGoldAura(float alpha, float size, float speed) {
        return new SimpleAuraParticleOptions(1.0F, 0.84F, 0.0F, alpha, size, speed);
    }

    public static class_2394 getBogEffect() {
        return new SimpleEffectParticleOptions(0.4F, 0.3F, 0.15F, 1.0F, 0.05F);
    }

    public static class_2394 getWaterEffect() {
        return new SimpleBubbleParticleOptions(0.3F, 0.6F, 1.0F, 1.0F, 0.05F);
    }

    public static class_2394 getGreenGust() {
        return new SimpleGustParticleOptions(0.6F, 1.0F, 0.6F, 1.0F, 0.1F);
    }

    public static class_2394 getYellowGust() {
        return new SimpleGustParticleOptions(1.0F, 1.0F, 0.5F, 1.0F, 0.1F);
    }
}
