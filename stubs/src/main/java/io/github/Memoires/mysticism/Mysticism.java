/*
 * Stand-in for the Mysticism addon's own start: its configs, registries (with the race tags its
 * data pack would give), attributes and storages.
 */
package io.github.Memoires.mysticism;

import io.github.Memoires.mysticism.config.race.MysticismRaceConfig;
import io.github.Memoires.mysticism.config.race.PhantomConfig;
import io.github.Memoires.mysticism.registry.attributes.MysticismAttributes;
import io.github.Memoires.mysticism.registry.item.MysticismMobDropItems;
import io.github.Memoires.mysticism.registry.race.MysticismRaces;
import io.github.Memoires.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.Memoires.mysticism.registry.skill.IntrinsicMysticismSkills;
import io.github.Memoires.mysticism.storage.MysticismStorages;
import io.github.manasmods.manascore.config.ConfigRegistry;

public final class Mysticism {
    public static final String MOD_ID = "mysticism";

    private Mysticism() {
    }

    public static void init() {
        ConfigRegistry.registerConfig(new MysticismRaceConfig());
        ConfigRegistry.registerConfig(new PhantomConfig());
        MysticismAttributes.init();
        ExtraMysticismSkills.init();
        IntrinsicMysticismSkills.init();
        MysticismRaces.init();
        MysticismMobDropItems.init();
        MysticismStorages.init();
    }
}
