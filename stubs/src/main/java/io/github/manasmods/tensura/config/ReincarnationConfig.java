/*
 * Stand-in for Tensura's ReincarnationConfig (config/tensura/reincarnation.json): the races and
 * skills the reincarnation menu offers.
 */
package io.github.manasmods.tensura.config;

import io.github.manasmods.manascore.config.api.Comment;
import io.github.manasmods.manascore.config.api.ManasConfig;
import io.github.manasmods.manascore.config.api.ManasSubConfig;

import java.util.ArrayList;
import java.util.List;

public class ReincarnationConfig extends ManasConfig {
    public Races Races = new Races();
    public Skills Skills = new Skills();

    @Override
    public String getFileName() {
        return "tensura/reincarnation";
    }

    public static class Races extends ManasSubConfig {
        @Comment("Races offered at the first reincarnation.")
        public List<String> startingRaces = new ArrayList<>(List.of("tensura:human", "tensura:kijin", "tensura:lesser_daemon", "mysticism:lesser_elemental", "mysticism:lesser_angel"));
        @Comment("Races the random choice picks from.")
        public List<String> randomRaces = new ArrayList<>(List.of("tensura:human", "tensura:kijin", "tensura:lesser_daemon"));
        @Comment("Races offered when reincarnating again.")
        public List<String> reincarnationRaces = new ArrayList<>(List.of("tensura:human", "tensura:kijin"));
        @Comment("Races offered when reincarnating again with a mastered reincarnation.")
        public List<String> reincarnationRacesMastered = new ArrayList<>(List.of("tensura:human", "tensura:kijin", "tensura:lesser_daemon"));
    }

    public static class Skills extends ManasSubConfig {
        @Comment("Skills given with the first reincarnation.")
        public List<String> startingSkills = new ArrayList<>();
        @Comment("Skills the second reincarnation may give.")
        public List<String> secondSkills = new ArrayList<>();
        @Comment("Resistances a reincarnated soul starts learning again after a race reset.")
        public List<String> learningResistances = new ArrayList<>();
    }
}
