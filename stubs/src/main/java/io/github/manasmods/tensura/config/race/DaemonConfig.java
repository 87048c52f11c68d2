/*
 * Stand-in for Tensura's DaemonConfig (config/tensura/race/daemon.json): the daemon races' stats and
 * the magic each daemon race learns by itself.
 */
package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;

import java.util.ArrayList;
import java.util.List;

public class DaemonConfig extends ManasConfig {
    public Daemon LesserDaemon = new Daemon(new RaceConfig.Stats(1000, 3000, 3000, 6000, 10, 50, 1, 0.1, 0, 0.01, 0.1, 0), List.of("tensura:magic_bullet", "tensura:dark_cube"));
    public Daemon GreaterDaemon = new Daemon(new RaceConfig.Stats(10000, 30000, 30000, 60000, 40, 200, 2, 0.2, 0.2, 0.02, 0.2, 0), List.of("tensura:dark_cube", "tensura:black_flame"));
    public Daemon ArchDaemon = new Daemon(new RaceConfig.Stats(100000, 150000, 150000, 300000, 100, 1000, 4, 0.4, 0.4, 0.04, 0.4, 0), List.of("tensura:black_flame", "tensura:hellfire"));
    public Daemon DaemonLord = new Daemon(new RaceConfig.Stats(400000, 600000, 600000, 900000, 300, 3000, 6, 0.6, 0.6, 0.06, 0.6, 0), List.of("tensura:black_flame", "tensura:hellfire"));
    public Daemon DevilLord = new Daemon(new RaceConfig.Stats(1000000, 1500000, 1500000, 2000000, 600, 6000, 8, 0.8, 0.8, 0.08, 0.8, 0), List.of("tensura:hellfire"));

    @Override
    public String getFileName() {
        return "tensura/race/daemon";
    }

    /** A daemon race: its stats and its learnable magic. */
    public static class Daemon extends RaceConfig.Stats {
        @Comment("Magic the daemon learns on becoming this race.")
        public List<String> learnableMagics = new ArrayList<>();

        public Daemon() {
        }

        Daemon(RaceConfig.Stats stats, List<String> magics) {
            super(stats.minAura, stats.maxAura, stats.minMagicule, stats.maxMagicule, stats.maxHealth, stats.maxSpiritualHealth,
                    stats.attack, stats.attackSpeed, stats.knockbackResistance, stats.movementSpeed, stats.swimSpeed, stats.size);
            this.learnableMagics = new ArrayList<>(magics);
        }
    }
}
