/*
 * Stand-in for Architectury's PlayerEvent: fired by the game when a player changes dimension.
 */
package dev.architectury.event.events.common;

import dev.architectury.event.Event;
import dev.architectury.event.EventFactory;

import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public interface PlayerEvent {
    Event<ChangeDimension> CHANGE_DIMENSION = EventFactory.createLoop();
    Event<PlayerJoin> PLAYER_JOIN = EventFactory.createLoop();
    Event<PlayerQuit> PLAYER_QUIT = EventFactory.createLoop();

    @FunctionalInterface
    interface PlayerJoin {
        void join(class_3222 player);
    }

    @FunctionalInterface
    interface PlayerQuit {
        void quit(class_3222 player);
    }

    @FunctionalInterface
    interface ChangeDimension {
        void change(class_3222 player, class_5321<class_1937> oldLevel, class_5321<class_1937> newLevel);
    }
}
