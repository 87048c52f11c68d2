package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class DragonWolfConfig extends ManasConfig {
    public DragonWolf DragonWolf = new DragonWolf();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/dragon_wolf_config";
    }

    /**
     * Stat values for the Dragon Wolf race, with its step height bonus.
     */
    public static class DragonWolf extends RaceStats {
        /**
         * Added to the base step height of 0.6, so 0.5 lets the race walk up full blocks.
         */
        @Comment("Bonus Step Height.")
        public double stepHeight = 0.5;
        /**
         * Only the divine wolf can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_wolf");

        public DragonWolf() {
            // These arguments are positional, so they must keep the RaceStats parameter order.
            // stepHeight is kept apart from these stats.
            super(1.0E7, 5000000.0, 1240.0, 8000.0, 8, 1.0, 0.9, 0.25, 0.8);
        }
    }
}
