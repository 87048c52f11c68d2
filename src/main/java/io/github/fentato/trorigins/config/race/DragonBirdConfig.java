package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class DragonBirdConfig extends ManasConfig {
    public DragonBird DragonBird = new DragonBird();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/dragon_bird_config";
    }

    /**
     * Stat values for the Dragon Bird race, with the strength and cooldown of its flight boost.
     */
    public static class DragonBird extends RaceStats {
        /**
         * Vertical speed of the boost, also added to the 0.3 horizontal factor; 0.5 keeps 80% of
         * the horizontal speed.
         */
        @Comment("Upward boost of the race ability.")
        public float flightBoost = 0.5F;
        /**
         * Started on every accepted press, before any movement is applied.
         */
        @Comment("Cooldown of the race ability.")
        public int flightCooldown = 3;
        /**
         * Only the divine bird can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_bird");

        public DragonBird() {
            // These arguments are positional, so they must keep the RaceStats parameter order.
            // They are defaults only; the flight values above sit outside RaceStats.
            super(5000000.0, 1.0E7, 1220.0, 8200.0, 6, 1.0, 0.8, 0.15, 0.6);
        }
    }
}
