package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class PureDragonConfig extends ManasConfig {
    /**
     * A single stage; its defaults come from the PureDragon constructor.
     */
    public PureDragon PureDragon = new PureDragon();

    @Override
    public String getFileName() {
        // Stored under the same trorigins/race/ prefix as the other race configs.
        return "trorigins/race/pure_dragon_config";
    }

    /**
     * Stat values for the Pure Dragon race, with the strength and cooldown of its upward leap.
     */
    public static class PureDragon extends RaceStats {
        /**
         * Vertical speed of the leap, also added to the 0.3 horizontal factor; 0.8 multiplies the
         * horizontal speed by 1.1.
         */
        @Comment("Upward boost of the race ability.")
        public float flightBoost = 0.8F;
        /**
         * Started on every accepted press, before the leap is applied.
         */
        @Comment("Cooldown of the race ability.")
        public int flightCooldown = 3;
        /**
         * Only the saint can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:saint");

        public PureDragon() {
            // Aura 1.0E7 is 10,000,000, twice the 5,000,000 magicule; the size bonus stays 0
            // because RaceStats never sets it.
            super(1.0E7, 5000000.0, 1260.0, 8300.0, 7, 0.9, 1.0, 0.15, 0.7);
        }
    }
}
