package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class DragonGiantConfig extends ManasConfig {
    public DragonGiant DragonGiant = new DragonGiant();

    @Override
    public String getFileName() {
        // Each race config needs a file name of its own.
        return "trorigins/race/dragon_giant_config";
    }

    /**
     * Stat values for the Dragon Giant race, with the equipment wear its physical hits cause.
     */
    public static class DragonGiant extends RaceStats {
        /**
         * Fraction of each direct physical hit taken from every equipped item of the target, at
         * least 1 point; 0.1 turns a 30 damage hit into 3 durability.
         */
        @Comment("Durability removed from the target's equipment per point of physical damage.")
        public double armorDurability = 0.1;
        /**
         * Only the divine boar can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:divine_boar");

        public DragonGiant() {
            // These arguments are positional, so they must keep the RaceStats parameter order.
            // armorDurability sits outside RaceStats and is set by its field initializer.
            super(1.0E7, 5000000.0, 1300.0, 7800.0, 9, 0.7, 1.0, 0.08, 0.7);
        }
    }
}
