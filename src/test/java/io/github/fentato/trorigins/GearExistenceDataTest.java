package io.github.fentato.trorigins;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.fentato.trorigins.data.existence.gear.OriginsGearExistenceData;
import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;

import org.junit.jupiter.api.Test;

/** Issue 11, job 4: the gear existence bootstrap, called as a data generator calls it, with a context that records. */
class GearExistenceDataTest {

    @Test
    void registersTheDragotiteEntriesWithCounterpartAndElementBlessing() {
        Map<String, GearExistenceData> entries = new HashMap<>();
        OriginsGearExistenceData.bootstrap(new class_7891<>() {
            @Override
            public class_6880.class_6883<GearExistenceData> method_46838(class_5321<GearExistenceData> key, GearExistenceData value) {
                assertNull(entries.put(key.method_29177().toString(), value), "one entry per key");
                return new class_6880.class_6883<>(key, value, null);
            }

            @Override
            @SuppressWarnings("unchecked")
            public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registry) {
                return key -> new class_6880.class_6883<>(key, null, null);
            }
        });
        assertEquals(133, entries.size());
        GearExistenceData katana = entries.get("trorigins:dragotite_frost_katana");
        assertEquals(class_2960.method_60655("trorigins", "dragotite_frost_katana"), katana.gear());
        assertEquals(class_2960.method_60655("tensura", "hihiirokane_katana"), katana.previousGear());
        assertEquals(225_000, katana.ep());
        assertEquals(750_000, katana.maxEP());
        assertEquals(0.03, katana.epGain());
        assertEquals("{trorigins:blessing_frost=1}", katana.engraves().toString());
        GearExistenceData boots = entries.get("trorigins:dragotite_boots");
        assertEquals(class_2960.method_60655("tensura", "hihiirokane_boots"), boots.previousGear());
        assertEquals(Map.of(), boots.engraves());
        assertEquals("{trorigins:blessing_storm=1}", entries.get("trorigins:dragotite_storm_helmet").engraves().toString());
    }
}
