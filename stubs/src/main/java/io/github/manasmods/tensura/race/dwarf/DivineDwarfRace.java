/*
 * Stand-in for Tensura's DivineDwarfRace (tensura:divine_dwarf).
 */
package io.github.manasmods.tensura.race.dwarf;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

public class DivineDwarfRace extends ConfiguredRace {
    public DivineDwarfRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(RaceConfig.class).get("divine_dwarf")).alignment(Alignment.HOLY)
                .intrinsic("tensura:physical_attack_resistance", "tensura:earth_manipulation"));
    }
}
