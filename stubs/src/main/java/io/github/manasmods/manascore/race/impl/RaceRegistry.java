/*
 * Stand-in for ManasCore's race registry: the deferred register mods add their races to.
 */
package io.github.manasmods.manascore.race.impl;

import dev.architectury.registry.registries.DeferredRegister;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;

public final class RaceRegistry {
    public static final DeferredRegister<ManasRace> RACES = DeferredRegister.create("manascore", RaceAPI.getRaceRegistryKey());

    private RaceRegistry() {
    }
}
