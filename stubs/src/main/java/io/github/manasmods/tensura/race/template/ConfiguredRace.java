/*
 * Part of the Tensura stand-in: a DefaultRace described by its properties (stats section,
 * alignment, intrinsic skills, evolutions, respawn dimension, learnable magic), as Tensura's and
 * Mysticism's plain races are.
 */
package io.github.manasmods.tensura.race.template;

import com.mojang.datafixers.util.Pair;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class ConfiguredRace extends DefaultRace {
    private final Properties properties;

    public ConfiguredRace(Properties properties) {
        super(properties.difficulty);
        this.properties = properties;
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return properties.config == null ? null : properties.config.get();
    }

    @Override
    public Alignment getAlignment() {
        return properties.alignment;
    }

    private static List<ManasSkill> skills(List<String> ids) {
        List<ManasSkill> skills = new ArrayList<>();
        for (String id : ids) {
            ManasSkill skill = SkillAPI.getSkillRegistry().get(class_2960.method_60654(id));
            if (skill != null) skills.add(skill);
        }
        return skills;
    }

    private static List<ManasRace> races(List<String> ids) {
        List<ManasRace> races = new ArrayList<>();
        for (String id : ids) {
            ManasRace race = RaceAPI.getRaceRegistry().get(class_2960.method_60654(id));
            if (race != null) races.add(race);
        }
        return races;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        return skills(properties.intrinsic);
    }

    @Override
    public List<TensuraSkill> getIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        List<TensuraSkill> learnable = new ArrayList<>();
        for (ManasSkill skill : skills(properties.learnable.get())) if (skill instanceof TensuraSkill tensuraSkill) learnable.add(tensuraSkill);
        return learnable;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return races(properties.next);
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return races(properties.previous);
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        List<ManasRace> next = getNextEvolutions(instance, entity);
        return next.isEmpty() ? null : next.get(0);
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 entity) {
        return properties.respawn == null ? null : Pair.of(properties.respawn, class_2246.field_10340.method_9564());
    }

    /** What a ConfiguredRace is made of. */
    public static final class Properties {
        private final Supplier<? extends RaceConfig.Default> config;
        private Difficulty difficulty = Difficulty.EASY;
        private Alignment alignment = Alignment.DEFAULT;
        private List<String> intrinsic = List.of();
        private List<String> next = List.of();
        private List<String> previous = List.of();
        private Supplier<List<String>> learnable = List::of;
        @Nullable
        private class_5321<class_1937> respawn;

        private Properties(Supplier<? extends RaceConfig.Default> config) {
            this.config = config;
        }

        public static Properties of(Supplier<? extends RaceConfig.Default> config) {
            return new Properties(config);
        }

        public Properties difficulty(Difficulty difficulty) {
            this.difficulty = difficulty;
            return this;
        }

        public Properties alignment(Alignment alignment) {
            this.alignment = alignment;
            return this;
        }

        /** Intrinsic skills, by id. */
        public Properties intrinsic(String... skills) {
            this.intrinsic = List.of(skills);
            return this;
        }

        /** Next evolutions, by race id. */
        public Properties next(String... races) {
            this.next = List.of(races);
            return this;
        }

        /** Previous evolutions, by race id. */
        public Properties previous(String... races) {
            this.previous = List.of(races);
            return this;
        }

        /** Learnable magic ids, read when the race is set. */
        public Properties learnable(Supplier<List<String>> skills) {
            this.learnable = skills;
            return this;
        }

        public Properties respawn(class_5321<class_1937> dimension) {
            this.respawn = dimension;
            return this;
        }
    }
}
