/*
 * Stand-in for Tensura's RaceHelper: setting an entity's race through ManasCore (which fires
 * SET_RACE, swaps the modifiers, learns the intrinsic skills, stores the race and calls onRaceSet),
 * then Tensura's part for the race that stands: a new base max aura and magicule rolled in the
 * race's ranges (on an evolution never below the old base), energy and health filled, the race's
 * alignment taken on, and on an evolution the race's rewards and the previous race's intrinsic skills carried
 * over; then the race's learnable magic is learned. When onRaceSet changed the race again, that
 * change did its own part and stands.
 */
package io.github.manasmods.tensura.race;

import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_6880;

public final class RaceHelper {
    private RaceHelper() {
    }

    /** Evolves (or sets) the player's race; false when the change was refused. */
    public static boolean evolveRace(class_1657 player, ManasRace race, boolean evolution, boolean teleportToSpawn) {
        return setRace(player, race, evolution, teleportToSpawn);
    }

    /** Sets the entity's race with Tensura's part; false when the change was refused. */
    public static boolean setRace(class_1309 entity, ManasRace race, boolean evolution, boolean teleportToSpawn) {
        Races races = RaceAPI.getRaceFrom(entity);
        if (races == null || race == null) return false;
        ManasRaceInstance previous = races.getRace().orElse(null);
        ManasRaceInstance instance = race.createDefaultInstance();
        if (!races.setRace(instance, evolution, teleportToSpawn)) return false;
        if (races.getRace().orElse(null) != instance) return true;
        if (race instanceof TensuraRace tensuraRace) {
            rollBaseEnergy(entity, TensuraAttributes.MAX_AURA, tensuraRace.getMinBaseAura(), tensuraRace.getMaxBaseAura(), evolution);
            rollBaseEnergy(entity, TensuraAttributes.MAX_MAGICULE, tensuraRace.getMinBaseMagicule(), tensuraRace.getMaxBaseMagicule(), evolution);
            IExistence existence = TensuraStorages.getExistenceFrom(entity);
            if (existence != null) {
                existence.setAlignment(tensuraRace.getAlignment());
                existence.markDirty();
            }
            if (evolution && previous != null) {
                tensuraRace.triggerEvolutionRewards(previous, entity);
                for (ManasSkill skill : previous.getIntrinsicSkills()) {
                    if (SkillAPI.getSkillsFrom(entity).getSkill(skill).isPresent()) instance.addIntrinsicSkill(skill);
                }
            }
            if (existence != null) {
                existence.setAura(EnergyHelper.getMaxAura(entity));
                existence.setMagicule(EnergyHelper.getMaxMagicule(entity));
                existence.markDirty();
            }
            entity.method_6033(entity.method_6063());
            tensuraRace.gainIntrinsicLearnable(instance, entity);
        }
        races.markDirty();
        return true;
    }

    private static void rollBaseEnergy(class_1309 entity, class_6880<class_1320> attribute, double min, double max, boolean evolution) {
        class_1324 instance = entity.method_5996(attribute);
        if (instance == null || max <= 0) return;
        double rolled = min + (max - min) * entity.method_59922().method_43058();
        instance.method_6192(evolution ? Math.max(instance.method_6201(), rolled) : rolled);
    }
}
