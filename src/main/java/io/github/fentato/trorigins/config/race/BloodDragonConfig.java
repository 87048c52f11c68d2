package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * Registered with the other race configs, but no race reads it: BloodDragonRace takes its values
 * from DeathDragonConfig, so this file holds no section.
 */
@SyncToClient
public class BloodDragonConfig extends ManasConfig {

    @Override
    public String getFileName() {
        return "trorigins/race/blood_dragon_config";
    }
}
