/*
 * Defines the Arch Fallen of Origin stage of the fallen origin angel line. It inherits from
 * FallenOriginArchAngelRace, uses its own config section and re-points evolution: Fallen Origin
 * Arch Angel is the only previous stage, and Fallen Lord of Origin is both the default and the
 * only next stage, with no awakening path.
 */
package io.github.fentato.trorigins.race.origin_angel.fallen;

import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.race.origin_angel.fallen_angel.FallenOriginArchAngelRace;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.config.race.RaceConfig;

import java.util.List;

import net.minecraft.class_1309;

import org.jetbrains.annotations.Nullable;

public class ArchFallenOfOriginRace extends FallenOriginArchAngelRace {
    public static final OriginAngelConfig.ArchFallenOfOrigin CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).ArchFallenOfOrigin;

    public ArchFallenOfOriginRace() {
        // The implicit no-argument parent constructor runs first, then the default attribute
        // modifiers are applied.
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return OriginsRaces.FALLEN_LORD_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Returning null gives this race no awakening evolution, whatever the parent returns.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.FALLEN_LORD_OF_ORIGIN.get());
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.FALLEN_ORIGIN_ARCH_ANGEL.get());
    }
}
