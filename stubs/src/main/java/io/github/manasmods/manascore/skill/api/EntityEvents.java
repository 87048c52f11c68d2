/*
 * Stand-in for ManasCore's EntityEvents: living-entity hooks ManasCore fires from the game.
 */
package io.github.manasmods.manascore.skill.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.events.common.EntityEvent;

import net.minecraft.class_1309;

public final class EntityEvents {
    private EntityEvents() {
    }

    public static final Event<EntityEvent.LivingHurt> LIVING_ON_BEING_DAMAGED = EventFactory.createEventResult();
    public static final Event<LivingTickEvent> LIVING_POST_TICK = EventFactory.createLoop();
    public static final Event<EntityEvent.LivingDeath> DEATH_EVENT_FIRST = EventFactory.createEventResult();
    public static final Event<EntityEvent.LivingDeath> DEATH_EVENT_NORMAL = EventFactory.createEventResult();
    public static final Event<EntityEvent.LivingDeath> DEATH_EVENT_LAST = EventFactory.createEventResult();

    @FunctionalInterface
    public interface LivingTickEvent {
        void tick(class_1309 entity);
    }
}
