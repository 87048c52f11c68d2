/*
 * Stand-in for Mysticism's PhantomConfig (config/mysticism/race/phantom.json): the stats of the
 * phantom races.
 */
package io.github.Memoires.mysticism.config.race;

import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

public class PhantomConfig extends ManasConfig {
    public RaceConfig.Stats FieldOfficer = new RaceConfig.Stats(100000, 200000, 200000, 400000, 100, 1500, 4, 0.4, 0.4, 0.04, 0.4, 0);
    public RaceConfig.Stats Phantom = new RaceConfig.Stats(20000, 40000, 40000, 80000, 40, 500, 2, 0.2, 0.2, 0.02, 0.2, 0);

    @Override
    public String getFileName() {
        return "mysticism/race/phantom";
    }
}
