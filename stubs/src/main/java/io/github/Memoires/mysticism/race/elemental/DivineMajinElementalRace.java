/*
 * Stand-in for Mysticism's DivineMajinElementalRace (mysticism:divine_majin_elemental): an elemental race whose element is rolled when
 * it is set.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;

public class DivineMajinElementalRace extends ElementalRace {
    public DivineMajinElementalRace() {
        super("divine_majin_elemental", Alignment.MAJIN, "mysticism:majin_lord");
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        rollElement(entity);
    }
}
