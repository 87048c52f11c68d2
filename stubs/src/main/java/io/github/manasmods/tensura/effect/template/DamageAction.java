/*
 * Stand-in for Tensura's DamageAction: an effect that acts on the hits its bearer deals or takes.
 * Tensura calls onDamagingEntity for the attacker's effects and onBeingDamaged for the target's on
 * each hit; false cancels the hit.
 */
package io.github.manasmods.tensura.effect.template;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

public interface DamageAction {
    default boolean onBeingDamaged(class_1309 entity, class_1282 source, Changeable<Float> amount) {
        return true;
    }

    default boolean onDamagingEntity(class_1309 attacker, class_1309 target, class_1282 source, Changeable<Float> amount) {
        return true;
    }
}
