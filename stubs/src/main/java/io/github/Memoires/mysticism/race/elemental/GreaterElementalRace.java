/*
 * Stand-in for Mysticism's GreaterElementalRace (mysticism:greater_elemental): an elemental race whose element is rolled when
 * it is set.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;

public class GreaterElementalRace extends ElementalRace {
    public GreaterElementalRace() {
        super("greater_elemental", Alignment.DEFAULT, "mysticism:medium_elemental", "mysticism:elemental_lord");
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        rollElement(entity);
    }
}
