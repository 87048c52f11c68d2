/*
 * Stand-in for Tensura's TensuraRaceTags: race tags (filled at start, as Tensura's data pack would).
 */
package io.github.manasmods.tensura.data;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.RaceAPI;

import net.minecraft.class_2960;
import net.minecraft.class_6862;

public final class TensuraRaceTags {
    private TensuraRaceTags() {
    }

    private static class_6862<ManasRace> tag(String name) {
        return class_6862.method_40092(RaceAPI.getRaceRegistryKey(), class_2960.method_60655("tensura", name));
    }

    public static final class_6862<ManasRace> DAEMON = tag("daemon");
    public static final class_6862<ManasRace> DIVINE = tag("divine");
    public static final class_6862<ManasRace> HAS_CREATIVE_FLIGHT = tag("has_creative_flight");
    public static final class_6862<ManasRace> LIMITED_EP_IN_CENTRAL = tag("limited_ep_in_central");
    public static final class_6862<ManasRace> SPAWN_AS_SPIRITUAL = tag("spawn_as_spiritual");
    public static final class_6862<ManasRace> SPIRITUAL = tag("spiritual");
    public static final class_6862<ManasRace> UNDEAD = tag("undead");
    /** Races whose bodies hold no blood. */
    public static final class_6862<ManasRace> BLOODLESS = tag("bloodless");
}
