/*
 * Stand-in for ManasCore's Races: an entity's race storage.
 */
package io.github.manasmods.manascore.race.api;

import java.util.Optional;

public interface Races {
    Optional<ManasRaceInstance> getRace();

    /**
     * Sets the race: fires SET_RACE (a listener may cancel), swaps the race modifiers and intrinsic
     * skills, stores the new race and then calls its onRaceSet. False when cancelled.
     */
    boolean setRace(ManasRaceInstance instance, boolean evolution, boolean teleportToSpawn);

    default boolean setRace(ManasRace race, boolean evolution) {
        return setRace(race.createDefaultInstance(), evolution, false);
    }

    /** Removes the race and what it gave. */
    void clearRace();

    void markDirty();
}
