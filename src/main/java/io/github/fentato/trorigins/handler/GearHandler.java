/*
 * Registers a last-phase death listener that, when a player dies, passes the player and their race
 * instance to OriginsBoneGolemVariant.removeBoneGolemFromRace. Non-player deaths and players with
 * no race are skipped.
 */
package io.github.fentato.trorigins.handler;

import dev.architectury.event.EventResult;

import io.github.fentato.trorigins.entity.variant.OriginsBoneGolemVariant;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.EntityEvents;

import net.minecraft.class_1657;

public class GearHandler {
    public static void init() {
        EntityEvents.DEATH_EVENT_LAST.register((entity, source) -> {
            if (entity instanceof class_1657 player) {
            RaceAPI.getRaceFrom(player).getRace().ifPresent(raceInstance -> OriginsBoneGolemVariant.removeBoneGolemFromRace(player, raceInstance));
            }
            // Every death returns pass, so this listener never cancels one.
            return EventResult.pass();
        });
    }
}
