package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class InsectDragonConfig extends ManasConfig {
    public InsectDragon InsectDragon = new InsectDragon();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/insect_dragon_config";
    }

    /**
     * Stat values for the Insect Dragon race, with the flying speeds its ability switches between.
     */
    public static class InsectDragon extends RaceStats {
        /**
         * Base flying speed, set back when the ability turns flight off; 0.05 is the vanilla value.
         */
        @Comment("Base flying speed.")
        public double flightSpeed = 0.05;
        /**
         * Added to flightSpeed while the ability's flight is on, so 0.05 and 0.03 give 0.08.
         */
        @Comment("Bonus flying speed while the race flight is on.")
        public double flightSpeedBonus = 0.03;
        /**
         * Only the divine insect can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_insect");

        public InsectDragon() {
            // These arguments are positional, so they must keep the RaceStats parameter order. The
            // two flight speeds are not RaceStats values and are set by their field initializers.
            super(1.0E7, 5000000.0, 1220.0, 7900.0, 7, 1.1, 0.8, 0.15, 0.6);
        }

        /**
         * The race adds this bonus to flightSpeed itself.
         */
        public double getFlightSpeedBonus() {
            return flightSpeedBonus;
        }
    }
}
