/*
 * Stand-in for Tensura's DivineElfRace (tensura:divine_elf).
 */
package io.github.manasmods.tensura.race.elf;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

public class DivineElfRace extends ConfiguredRace {
    public DivineElfRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(RaceConfig.class).get("divine_elf")).alignment(Alignment.HOLY)
                .intrinsic("tensura:magic_resistance", "tensura:wind_manipulation"));
    }
}
