/*
 * Stand-in for Tensura's ITransformation: something that transforms its bearer (an effect or a
 * race's ability). An entity takes one transformation at a time.
 */
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.tensura.data.TensuraTags;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_6880;

public interface ITransformation {
    /** Whether the entity is under another transformation than this one. */
    default boolean isAlreadyTransformed(class_1309 entity, class_6880<class_1291> transformation) {
        for (class_1293 active : entity.method_6026()) {
            class_6880<class_1291> effect = active.method_5579();
            if (effect == transformation) continue;
            if (effect.comp_349() instanceof ITransformation || effect.method_40220(TensuraTags.MobEffects.TRANSFORMATION)) return true;
        }
        return false;
    }

    /** True, with a message to a player, when the transformation cannot start. */
    default boolean failedToActivate(class_1309 entity, class_6880<class_1291> transformation) {
        if (!isAlreadyTransformed(entity, transformation)) return false;
        if (entity instanceof class_1657 player) player.method_7353(class_2561.method_43471("tensura.ability.activation_failed.transformed"), true);
        return true;
    }
}
