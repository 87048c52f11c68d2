/*
 * Stand-in for Mysticism's MediumElementalRace (mysticism:medium_elemental): an elemental race whose element is rolled when
 * it is set.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;

public class MediumElementalRace extends ElementalRace {
    public MediumElementalRace() {
        super("medium_elemental", Alignment.DEFAULT, "mysticism:lesser_elemental", "mysticism:greater_elemental");
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        rollElement(entity);
    }
}
