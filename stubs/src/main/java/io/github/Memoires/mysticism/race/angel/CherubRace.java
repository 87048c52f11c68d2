/*
 * Stand-in for Mysticism's CherubRace (mysticism:cherub): an angel race.
 */
package io.github.Memoires.mysticism.race.angel;

import io.github.Memoires.mysticism.config.race.MysticismRaceConfig;
import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

public class CherubRace extends ConfiguredRace {
    public CherubRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(MysticismRaceConfig.class).get("cherub")).alignment(Alignment.HOLY)
                .intrinsic("tensura:holy_attack_resistance", "mysticism:light_manipulation").previous("mysticism:arch_angel").next("mysticism:seraph")
                .respawn(MysticismDimensions.ELEMENTAL_REALM));
    }
}
