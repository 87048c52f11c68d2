/*
 * Stand-in for Tensura's SimpleAuraParticleOptions: the options of a coloured aura particle (particles are only
 * counted here).
 */
package io.github.manasmods.tensura.particle.option;

import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import net.minecraft.class_2394;
import net.minecraft.class_2396;

public record SimpleAuraParticleOptions(float red, float green, float blue, float alpha, float size, float speed) implements class_2394 {
    @Override
    public class_2396<?> method_10295() {
        return TensuraParticleTypes.AURA.get();
    }
}
