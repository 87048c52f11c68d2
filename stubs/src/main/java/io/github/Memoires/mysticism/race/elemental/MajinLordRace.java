/*
 * Stand-in for Mysticism's MajinLordRace (mysticism:majin_lord): an elemental race whose element is rolled when
 * it is set.
 */
package io.github.Memoires.mysticism.race.elemental;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.storage.Alignment;

import net.minecraft.class_1309;

public class MajinLordRace extends ElementalRace {
    public MajinLordRace() {
        super("majin_lord", Alignment.MAJIN, "mysticism:greater_elemental", "mysticism:divine_majin_elemental");
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 entity) {
        rollElement(entity);
    }
}
