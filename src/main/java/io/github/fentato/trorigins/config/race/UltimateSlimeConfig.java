package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

import java.util.List;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class UltimateSlimeConfig extends ManasConfig {
    /**
     * A single stage; its defaults come from the UltimateSlime constructor.
     */
    public UltimateSlime UltimateSlime = new UltimateSlime();

    @Override
    public String getFileName() {
        // Stored under the same trorigins/race/ prefix as the other race configs.
        return "trorigins/race/ultimate_slime_config";
    }

    /**
     * Stat values for the Ultimate Slime race, with its jump, fall and shrink settings.
     */
    public static class UltimateSlime extends RaceStats {
        /**
         * Added to the jump strength while shrunk; the race constructor also applies twice this
         * value.
         */
        @Comment("Bonus Jump Strength.")
        public double jumpStrength = 0.5;
        /**
         * Added to the fall damage multiplier of 1, so -1 removes fall damage.
         */
        @Comment("Bonus Fall Damage Multiplier.")
        public double fallDamage = -1.0;
        /**
         * Held ticks for a full-strength launch; 40 ticks is two seconds.
         */
        @Comment("Ticks needed to fully charge the jump.")
        public int maxChargeTick = 40;
        /**
         * Width multiplier while shrunk; 0.5 adds -0.5 to the base of 1.
         */
        @Comment("Width multiplier while shrunk.")
        public double width = 0.5;
        /**
         * Only the god slime can evolve into this race.
         */
        @Comment("List of possible pre evolutions.")
        public List<String> preEvolutions = List.of("tensura:god_slime");

        public UltimateSlime() {
            // Magicule 1.0E7 is twice the 5,000,000 aura, the reverse of the pure dragon's pair.
            super(5000000.0, 1.0E7, 1240.0, 8500.0, 6, 0.8, 1.0, 0.1, 1.0);
        }

        /**
         * Not an override; the shrunk jump modifier reads it.
         */
        public double getJumpStrength() {
            // Returns the field as stored, so an edited config value applies wherever this is
            // read.
            return jumpStrength;
        }
    }
}
