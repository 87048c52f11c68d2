/*
 * Stand-in for Tensura's SimpleBubbleParticleOptions: the options of a coloured bubble particle (particles are only
 * counted here).
 */
package io.github.manasmods.tensura.particle.option;

import io.github.manasmods.tensura.registry.particle.TensuraParticleTypes;

import net.minecraft.class_2394;
import net.minecraft.class_2396;

public record SimpleBubbleParticleOptions(float red, float green, float blue, float size, float speed) implements class_2394 {
    @Override
    public class_2396<?> method_10295() {
        return TensuraParticleTypes.BUBBLE.get();
    }
}
