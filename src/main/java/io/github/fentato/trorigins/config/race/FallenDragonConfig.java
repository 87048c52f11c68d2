package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class FallenDragonConfig extends ManasConfig {
    public FallenDragon FallenDragon = new FallenDragon();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/fallen_dragon_config";
    }

    /**
     * Stat values for the Fallen Dragon race, exposed through the RaceConfig getters.
     */
    public static class FallenDragon extends RaceStats {
        /**
         * The last race of the fallen line of origin evolves into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("trorigins:fallen_of_origin");

        public FallenDragon() {
            // These arguments are positional, so they must keep the RaceStats parameter order. The
            // file's values replace these defaults.
            super(1.0E7, 5000000.0, 1250.0, 8200.0, 7, 0.8, 1.0, 0.08, 0.8);
        }
    }
}
