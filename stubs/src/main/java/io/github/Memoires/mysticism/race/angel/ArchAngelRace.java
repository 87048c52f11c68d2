/*
 * Stand-in for Mysticism's ArchAngelRace (mysticism:arch_angel): an angel race.
 */
package io.github.Memoires.mysticism.race.angel;

import io.github.Memoires.mysticism.config.race.MysticismRaceConfig;
import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.storage.Alignment;

public class ArchAngelRace extends ConfiguredRace {
    public ArchAngelRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(MysticismRaceConfig.class).get("arch_angel")).alignment(Alignment.HOLY)
                .intrinsic("tensura:holy_attack_resistance", "mysticism:light_manipulation").previous("mysticism:lesser_angel").next("mysticism:cherub")
                .respawn(MysticismDimensions.ELEMENTAL_REALM));
    }
}
