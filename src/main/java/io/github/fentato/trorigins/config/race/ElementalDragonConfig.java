package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class ElementalDragonConfig extends ManasConfig {
    public ElementalDragon ElementalDragon = new ElementalDragon();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/elemental_dragon_config";
    }

    /**
     * Stat values for the Elemental Dragon race, exposed through the RaceConfig getters.
     */
    public static class ElementalDragon extends RaceStats {
        /**
         * Only the divine elemental, a race of another mod, can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("mysticism:divine_elemental");

        public ElementalDragon() {
            // These arguments are positional, so they must keep the RaceStats parameter order. The
            // file's values replace these defaults.
            super(5000000.0, 1.0E7, 1200.0, 8600.0, 6, 0.8, 1.0, 0.1, 0.8);
        }
    }
}
