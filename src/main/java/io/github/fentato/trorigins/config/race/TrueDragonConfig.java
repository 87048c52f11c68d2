package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * SyncToClient marks these race values to be sent to clients.
 */
@SyncToClient
public class TrueDragonConfig extends ManasConfig {
    /**
     * A single stage; its defaults come from the TrueDragon constructor.
     */
    public TrueDragon TrueDragon = new TrueDragon();

    @Override
    public String getFileName() {
        // Stored under the same trorigins/race/ prefix as the other race configs.
        return "trorigins/race/true_dragon_config";
    }

    /**
     * Stat values for the True Dragon race, above every sub true dragon; it reads no pre-evolution
     * list.
     */
    public static class TrueDragon extends RaceStats {
        public TrueDragon() {
            // Aura and magicule are both 2.0E7 (20,000,000), the highest of these race configs.
            super(2.0E7, 2.0E7, 2000.0, 12000.0, 12, 1.0, 1.0, 0.2, 1.0);
        }
    }
}
