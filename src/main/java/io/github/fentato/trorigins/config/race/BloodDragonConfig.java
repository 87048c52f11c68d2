/*
 * Holds the Blood Dragon race's stats in one config section, stored under the
 * trorigins/race/blood_dragon_config file and marked by SyncToClient to be sent to clients.
 */
package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

@SyncToClient
public class BloodDragonConfig extends ManasConfig {
    public BloodDragon BloodDragon = new BloodDragon();

    @Override
    public String getFileName() {
        return "trorigins/race/blood_dragon_config";
    }

    /**
     * Stat values for the Blood Dragon race; its defaults are those of the Death Dragon.
     */
    public static class BloodDragon extends RaceStats {
        /**
         * Only the divine skeleton can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_skeleton");

        public BloodDragon() {
            // These stat values are passed to RaceStats in the same order as every other race
            // config.
            super(5000000.0, 1.0E7, 1240.0, 8500.0, 6, 0.7f, 1.0, 0.1, 0.7f);
        }
    }
}
