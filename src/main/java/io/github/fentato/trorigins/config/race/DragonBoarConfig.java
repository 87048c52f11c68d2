package io.github.fentato.trorigins.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.SyncToClient;

/**
 * Registered with the other race configs, but no race reads it: DragonBoarRace shares
 * DragonOniConfig on purpose, so this file holds no section.
 */
@SyncToClient
public class DragonBoarConfig extends ManasConfig {

    @Override
    public String getFileName() {
        // This file name stays distinct from DragonOniConfig's, even though the file holds no
        // values.
        return "trorigins/race/dragon_boar_config";
    }
}
