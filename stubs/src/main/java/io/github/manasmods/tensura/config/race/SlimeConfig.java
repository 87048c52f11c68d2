/*
 * Stand-in for Tensura's SlimeConfig (config/tensura/race/slime.json): the God Slime's stats and the
 * share of a physical blow a slime's body takes.
 */
package io.github.manasmods.tensura.config.race;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;

public class SlimeConfig extends ManasConfig {
    @Comment("The share of a physical blow a slime takes.")
    public float physicalInput = 0.5F;
    public RaceConfig.Stats GodSlime = new RaceConfig.Stats(300000, 400000, 300000, 500000, 200, 800, 3, 0.4, 0.6, 0.04, 1.0, 0.5);

    @Override
    public String getFileName() {
        return "tensura/race/slime";
    }
}
