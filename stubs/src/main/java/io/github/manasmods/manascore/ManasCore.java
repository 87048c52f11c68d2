/*
 * Stand-in for ManasCore's own start: its race and skill storages and its command building.
 */
package io.github.manasmods.manascore;

import io.github.manasmods.manascore.command.CommandRegistry;
import io.github.manasmods.manascore.race.impl.RaceRegistry;
import io.github.manasmods.manascore.race.impl.RaceStorage;
import io.github.manasmods.manascore.skill.impl.SkillRegistry;
import io.github.manasmods.manascore.skill.impl.SkillStorage;
import io.github.manasmods.manascore.storage.api.StorageEvents;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public final class ManasCore {
    private ManasCore() {
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> {
            RaceStorage.setKey(registry.register(class_2960.method_60655("manascore", "race_storage"), RaceStorage.class, class_1309.class::isInstance, RaceStorage::new));
            SkillStorage.setKey(registry.register(class_2960.method_60655("manascore", "skill_storage"), SkillStorage.class, class_1309.class::isInstance, SkillStorage::new));
        });
        RaceRegistry.RACES.register();
        SkillRegistry.SKILLS.register();
        CommandRegistry.init();
    }
}
