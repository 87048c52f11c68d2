/*
 * Defines Fallen Lord of Origin, which can be reached from either Arch Fallen of Origin or Fallen
 * Cherub of Origin and leads only to Fallen of Origin. It uses its own config section, weights
 * three evolution requirements equally and replaces the inherited race-set behavior with nothing.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen;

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

public class FallenLordOfOriginRace extends ArchFallenOfOriginRace {
    public static final OriginAngelConfig.FallenLordOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).FallenLordOfOrigin;

    public FallenLordOfOriginRace() {
        // Runs after the implicit parent constructor, which in ArchFallenOfOriginRace also calls
        // applyDefaultAttributeModifiers.
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return OriginsRaces.FALLEN_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.FALLEN_OF_ORIGIN.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.ARCH_FALLEN_OF_ORIGIN.get(), OriginsRaces.FALLEN_CHERUB_OF_ORIGIN.get());
    }

    @Override
    public Map<EvolutionRequirement, Float> getEvolutionRequirements(ManasRaceInstance previous, class_1309 entity) {
        // Each of the three requirements is given 50F; Map.of returns an unmodifiable map with no
        // fixed iteration order.
        return Map.of(new EvolutionRequirement.AwakenRequirement(), 50F,
                new EvolutionRequirement.NamedRequirement(), 50F,
                new EvolutionRequirement.PhysicalBodyRequirement(), 50F);
    }

    /**
     * The empty body does not call super, so no onRaceSet logic from any parent class runs when
     * this race is set.
     */
    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
    }
}
