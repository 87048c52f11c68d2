/*
 * Stand-in for Tensura's TensuraEntityEvents.
 */
package io.github.manasmods.tensura.event;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public final class TensuraEntityEvents {
    private TensuraEntityEvents() {
    }

    /** An entity is being named; listeners may change the EP gain and the cost, false refuses. */
    public static final Event<NamingEvent> NAMING_EVENT = EventFactory.createEventResult();

    @FunctionalInterface
    public interface NamingEvent {
        EventResult name(class_1309 target, @Nullable class_1309 namer, Changeable<Double> epGain, Changeable<Double> cost, NamingType namingType, String name);
    }

    /** Whether the target gets its first name or a new one. */
    public enum NamingType {
        NAME,
        RENAME
    }
}
