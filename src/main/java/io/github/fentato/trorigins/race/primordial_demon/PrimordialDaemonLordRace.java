/*
 * Defines the second primordial tier, reached from PRIMORDIAL_ARCH_DAEMON and leading only to
 * PRIMORDIAL_DEVIL_LORD. It inherits alignment, respawn point, intrinsic skills, the activation
 * toggle and the game-rule gate on learning. It replaces the config, the evolution links and
 * requirements, and the learnable magic list. onRaceSet is emptied, so reaching this tier triggers
 * no new colour roll.
 */
package io.github.fentato.trorigins.race.primordial_demon;

import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class PrimordialDaemonLordRace extends PrimordialArchDaemonRace {
    /**
     * Hides the parent's CONFIG; getDefaultConfig below returns this one, while code naming
     * PrimordialArchDaemonRace.CONFIG still gets the arch values.
     */
    protected static final PrimordialDaemonConfig.PrimordialDaemonLord CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).PrimordialDaemonLord;

    /**
     * The implicit super() has already run the parent constructor, with difficulty EASY and its
     * own applyDefaultAttributeModifiers call, before this second call.
     */
    public PrimordialDaemonLordRace() {
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    /**
     * Must match getNextEvolutions; both name PRIMORDIAL_DEVIL_LORD.
     */
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return OriginsRaces.PRIMORDIAL_DEVIL_LORD.get();
    }

    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.PRIMORDIAL_DEVIL_LORD.get());
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get());
    }

    /**
     * Three requirements, each weighted 50.0F, in an immutable Map.of whose iteration order is
     * unspecified.
     */
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        return Map.of(new EvolutionRequirement.AwakenRequirement(), 50.0F, new EvolutionRequirement.NamedRequirement(), 50.0F, new EvolutionRequirement.PhysicalBodyRequirement(), 50.0F);
    }

    /**
     * Unlike the parent, this reads only the DaemonLord id list, and results that are not
     * TensuraSkill are dropped.
     */
    public List<TensuraSkill> getIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        return ConfigRegistry.getConfig(DaemonConfig.class).DaemonLord.learnableMagics.stream().map(id -> SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)))
            .filter(skill -> skill instanceof TensuraSkill)
            .map(skill -> (TensuraSkill)skill).toList();
    }

    /**
     * Left empty, so setting this race runs no colour roll, no colour storage write and no
     * lesser-daemon fallback.
     */
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
    }
}
