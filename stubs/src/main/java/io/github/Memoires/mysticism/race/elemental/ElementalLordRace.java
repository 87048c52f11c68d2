/*
 * Stand-in for Mysticism's ElementalLordRace (mysticism:elemental_lord): an elemental race whose element is rolled when
 * it is set.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;

public class ElementalLordRace extends ElementalRace {
    public ElementalLordRace() {
        super("elemental_lord", Alignment.DEFAULT, "mysticism:greater_elemental", "mysticism:divine_elemental");
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        rollElement(entity);
    }
}
