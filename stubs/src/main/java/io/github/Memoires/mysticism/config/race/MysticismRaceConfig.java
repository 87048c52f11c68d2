/*
 * Stand-in for Mysticism's race config (config/mysticism/race/races.json): the stats of its
 * elemental, angel and other races, by race id path.
 */
package io.github.Memoires.mysticism.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class MysticismRaceConfig extends ManasConfig {
    @Comment("Stats of the races, by race id path.")
    public Map<String, RaceConfig.Stats> races = defaults();

    @Override
    public String getFileName() {
        return "mysticism/race/races";
    }

    private static RaceConfig.Stats stats(double aura, double magicule, double health, double spiritual, double attack) {
        return new RaceConfig.Stats(aura, aura * 1.5, magicule, magicule * 1.5, health, spiritual, attack, attack / 10, attack / 10, attack / 100, attack / 10, 0);
    }

    private static Map<String, RaceConfig.Stats> defaults() {
        Map<String, RaceConfig.Stats> map = new LinkedHashMap<>();
        map.put("lesser_elemental", stats(2000, 4000, 10, 100, 1));
        map.put("medium_elemental", stats(20000, 40000, 40, 400, 2));
        map.put("greater_elemental", stats(100000, 200000, 100, 1000, 3));
        map.put("elemental_lord", stats(400000, 600000, 200, 3000, 5));
        map.put("divine_elemental", stats(1000000, 1500000, 400, 6000, 7));
        map.put("divine_majin_elemental", stats(1000000, 1500000, 400, 6000, 7));
        map.put("majin_lord", stats(400000, 600000, 200, 3000, 5));
        map.put("lesser_angel", stats(2000, 4000, 10, 100, 1));
        map.put("arch_angel", stats(50000, 100000, 60, 800, 3));
        map.put("cherub", stats(300000, 500000, 150, 2500, 5));
        map.put("seraph", stats(1000000, 1500000, 400, 6000, 7));
        map.put("fallen_arch_angel", stats(50000, 100000, 60, 800, 3));
        map.put("fallen_seraph", stats(1000000, 1500000, 400, 6000, 7));
        map.put("divine_tengu", stats(200000, 300000, 200, 500, 4));
        map.put("devil_doll", stats(200000, 300000, 200, 500, 4));
        return map;
    }

    public RaceConfig.Stats get(String race) {
        return races.get(race);
    }
}
