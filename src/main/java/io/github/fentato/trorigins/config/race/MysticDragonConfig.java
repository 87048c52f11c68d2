package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class MysticDragonConfig extends ManasConfig {
    public MysticDragon MysticDragon = new MysticDragon();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/mystic_dragon_config";
    }

    /**
     * Stat values for the Mystic Dragon race, exposed through the RaceConfig getters.
     */
    public static class MysticDragon extends RaceStats {
        /**
         * The mystic angel of origin, chaos aligned like this race, evolves into it.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("trorigins:mystic_angel_of_origin");

        public MysticDragon() {
            // These arguments are positional, so they must keep the RaceStats parameter order. The
            // file's values replace these defaults.
            super(5000000.0, 1.0E7, 1240.0, 8400.0, 6, 0.8, 1.0, 0.1, 0.8);
        }
    }
}
