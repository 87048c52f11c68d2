/*
 * Stand-in for Tensura's PlayerConfig (config/tensura/entity/player.json).
 */
package io.github.manasmods.tensura.config.entity;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class PlayerConfig extends ManasConfig {
    public ResetScroll ResetScroll = new ResetScroll();

    @Override
    public String getFileName() {
        return "tensura/entity/player";
    }

    public static class ResetScroll extends ManasSubConfig {
        @Comment("Bosses whose kills count towards a reset scroll.")
        public List<String> bossesCounter = new ArrayList<>(List.of("minecraft:ender_dragon", "minecraft:wither"));
    }
}
