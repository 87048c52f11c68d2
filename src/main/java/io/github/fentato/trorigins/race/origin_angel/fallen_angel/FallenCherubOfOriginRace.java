/*
 * Defines a fallen angel race tier whose only forward step is FALLEN_SERAPH_OF_ORIGIN and which
 * lists CHERUB_OF_ORIGIN and FALLEN_ORIGIN_ARCH_ANGEL as its previous evolutions. It overrides
 * none of them, so it keeps FallenOriginArchAngelRace's MAJIN alignment, its fixed respawn pair,
 * its empty onRaceSet and its evolution rewards. What changes is the config section and the
 * evolution links.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen_angel;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.EvolutionRequirement;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class FallenCherubOfOriginRace extends FallenOriginArchAngelRace {
    /**
     * Read once when the class initialises. It hides the parent's static CONFIG, and
     * getDefaultConfig returns this one.
     */
    public static final OriginAngelConfig.FallenCherubOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenCherubOfOrigin;

    public FallenCherubOfOriginRace() {
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public ManasRace getDefaultEvolution(ManasRaceInstance previous, class_1309 entity) {
        // The default evolution is the same single race that getNextEvolutions lists, so the two
        // stay consistent only if both are edited together.
        return OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get();
    }

    @Nullable
    public ManasRace getAwakeningEvolution(ManasRaceInstance previous, class_1309 entity) {
        // Returns null, which the @Nullable contract allows, so this tier declares no awakening
        // evolution.
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(OriginsRaces.FALLEN_SERAPH_OF_ORIGIN.get());
    }

    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        return List.of(OriginsRaces.CHERUB_OF_ORIGIN.get(),OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get());
    }

    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Both requirements carry weight 100. Map.of gives an unmodifiable map with no fixed
        // iteration order.
        return Map.of(
                new EvolutionRequirement.AwakenRequirement(), 100f,
                new EvolutionRequirement.NamedRequirement(), 100f);
    }
}
