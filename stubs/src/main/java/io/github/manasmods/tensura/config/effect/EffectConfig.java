/*
 * Stand-in for Tensura's effect config (config/tensura/effect.json): the limits of its status
 * effects.
 */
package io.github.manasmods.tensura.config.effect;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

public class EffectConfig extends ManasConfig {
    public MobEffects MobEffects = new MobEffects();

    @Override
    public String getFileName() {
        return "tensura/effect";
    }

    public static class MobEffects extends ManasSubConfig {
        @Comment("The highest level of Fear an effect source may give.")
        public int maxFear = 10;
    }
}
