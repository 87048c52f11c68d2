/*
 * Stand-in for ManasCore's RaceEvents.
 */
package io.github.manasmods.manascore.race.api;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;
import dev.architectury.event.EventResult;

import io.github.manasmods.manascore.network.api.util.Changeable;

import net.minecraft.class_1309;
import net.minecraft.class_5250;

public interface RaceEvents {
    Event<SetRaceEvent> SET_RACE = EventFactory.createEventResult();

    @FunctionalInterface
    interface SetRaceEvent {
        EventResult set(ManasRaceInstance oldInstance, class_1309 entity, ManasRaceInstance newInstance, boolean evolution, Changeable<Boolean> teleportToSpawn, Changeable<class_5250> raceMessage);
    }
}
