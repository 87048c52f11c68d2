/*
 * Stand-in for Mysticism's LesserElementalRace (mysticism:lesser_elemental): an elemental race whose element is rolled when
 * it is set.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;

public class LesserElementalRace extends ElementalRace {
    public LesserElementalRace() {
        super("lesser_elemental", Alignment.DEFAULT, null, "mysticism:medium_elemental");
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        rollElement(entity);
    }
}
