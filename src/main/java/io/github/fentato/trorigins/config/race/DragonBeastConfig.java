package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class DragonBeastConfig extends ManasConfig {
    public DragonBeast DragonBeast = new DragonBeast();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/dragon_beast_config";
    }

    /**
     * Stat values for the Dragon Beast race, exposed through the RaceConfig getters.
     */
    public static class DragonBeast extends RaceStats {
        /**
         * Only the divine beast can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_beast");

        public DragonBeast() {
            // These arguments are positional, so they must keep the RaceStats parameter order. The
            // file's values replace these defaults.
            super(1.0E7, 5000000.0, 1260.0, 8000.0, 8, 0.9, 1.0, 0.2, 0.8);
        }
    }
}
