/*
 * Stand-in for ManasCore's RaceAPI.
 */
package io.github.manasmods.manascore.race.api;

import dev.architectury.registry.registries.Registrar;
import dev.architectury.registry.registries.RegistrarManager;

import io.github.manasmods.manascore.race.impl.RaceStorage;

import net.minecraft.class_1309;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public final class RaceAPI {
    private static final class_5321<class_2378<ManasRace>> KEY = class_5321.method_29180(class_2960.method_60655("manascore", "races"));

    private RaceAPI() {
    }

    public static class_5321<class_2378<ManasRace>> getRaceRegistryKey() {
        return KEY;
    }

    public static Registrar<ManasRace> getRaceRegistry() {
        return RegistrarManager.get(KEY);
    }

    public static Races getRaceFrom(class_1309 entity) {
        return entity.manasCore$getStorage(RaceStorage.getKey());
    }
}
