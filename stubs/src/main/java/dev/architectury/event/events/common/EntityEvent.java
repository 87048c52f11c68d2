/*
 * Stand-in for Architectury's EntityEvent listener types.
 */
package dev.architectury.event.events.common;

import dev.architectury.event.EventResult;

import net.minecraft.class_1282;
import net.minecraft.class_1309;

public interface EntityEvent {
    @FunctionalInterface
    interface LivingDeath {
        EventResult die(class_1309 entity, class_1282 source);
    }

    @FunctionalInterface
    interface LivingHurt {
        EventResult hurt(class_1309 entity, class_1282 source, float amount);
    }
}
