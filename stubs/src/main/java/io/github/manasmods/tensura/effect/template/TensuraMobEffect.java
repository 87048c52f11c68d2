/*
 * Stand-in for Tensura's TensuraMobEffect: a mob effect of Tensura, and the way Tensura puts an
 * effect on a target on behalf of a source (entities of the NO_FEAR tag take no fear).
 */
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.effect.EffectConfig;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class TensuraMobEffect extends class_1291 {
    public static final EffectConfig.MobEffects CONFIG = ConfigRegistry.getConfig(EffectConfig.class).MobEffects;

    public TensuraMobEffect(class_4081 category, int color) {
        super(category, color);
    }

    /**
     * Puts the effect on the target for the source (the entity, or the owner of the skill, that
     * caused it). False when the target is immune or keeps a stronger instance.
     */
    public static boolean addEffect(class_1309 target, class_1293 effect, @Nullable UUID source, @Nullable ManasSkill skill, int mode) {
        if (effect.method_5579() == TensuraMobEffects.FEAR.getHolder() && class_7923.field_41177.method_47983(target.method_5864()).method_40220(TensuraEntityTags.NO_FEAR)) return false;
        return target.method_6092(effect);
    }
}
