package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class DragonoidConfig extends ManasConfig {
    public Dragonoid Dragonoid = new Dragonoid();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/dragonoid_config";
    }

    /**
     * Stat values for the Dragonoid race, exposed through the RaceConfig getters.
     */
    public static class Dragonoid extends RaceStats {
        /**
         * RaceHandler gives a dragonoid coming from divine_elf the wind sub-element, and one coming
         * from divine_dwarf the earth one.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_elf","tensura:divine_dwarf");

        public Dragonoid() {
            // These arguments are positional, so they must keep the RaceStats parameter order. The
            // file's values replace these defaults.
            super(1.0E7, 5000000.0, 1240.0, 8140.0, 7, 0.9, 1.0, 0.15, 1.0);
        }
    }
}
