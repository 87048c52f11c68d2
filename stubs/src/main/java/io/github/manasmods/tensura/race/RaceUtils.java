/*
 * Stand-in for Tensura's RaceUtils: race queries (flight from other sources, undead and bloodless
 * bodies) and the share of a physical blow a transformed body takes.
 */
package io.github.manasmods.tensura.race;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.damage.TensuraDamageHelper;
import io.github.manasmods.tensura.data.TensuraEntityTags;
import io.github.manasmods.tensura.data.TensuraRaceTags;
import io.github.manasmods.tensura.data.TensuraSkillTags;
import io.github.manasmods.tensura.registry.effect.TensuraMobEffects;

import java.util.Optional;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class RaceUtils {
    private RaceUtils() {
    }

    private static boolean raceIs(class_1309 entity, class_6862<ManasRace> tag) {
        Races races = RaceAPI.getRaceFrom(entity);
        if (races == null) return false;
        Optional<ManasRaceInstance> race = races.getRace();
        return race.isPresent() && isIn(race.get().getRace(), tag);
    }

    /** Whether the race is in the race tag. */
    public static boolean isIn(ManasRace race, class_6862<ManasRace> tag) {
        class_6880<ManasRace> holder = race.getRegistryName() == null ? null : RaceAPI.getRaceRegistry().getHolder(race.getRegistryName());
        return holder != null && holder.method_40220(tag);
    }

    private static boolean typeIs(class_1309 entity, class_6862<class_1299<?>> tag) {
        return class_7923.field_41177.method_47983(entity.method_5864()).method_40220(tag);
    }

    /**
     * Whether the player may still fly once a race's own flight is taken away: from the game mode,
     * from a toggled skill of the flight tag, or from an effect that gives flight (bat mode).
     */
    public static boolean canStillFly(class_1657 player, boolean gameMode, boolean skills, boolean effects) {
        if (gameMode && (player.method_7337() || player.method_7325())) return true;
        if (skills) {
            Skills storage = SkillAPI.getSkillsFrom(player);
            if (storage != null) {
                for (ManasSkillInstance instance : storage.getLearnedSkills()) {
                    if (instance.isToggled() && instance.is(TensuraSkillTags.FLIGHT)) return true;
                }
            }
        }
        return effects && player.method_6059(TensuraMobEffects.getReference(TensuraMobEffects.BATS_MODE));
    }

    /** Undead: a race of the UNDEAD tag, a non-living entity type, or an undead mob (zombies). */
    public static boolean isUndead(class_1309 entity) {
        return raceIs(entity, TensuraRaceTags.UNDEAD) || typeIs(entity, TensuraEntityTags.NON_LIVING) || entity instanceof class_1642;
    }

    public static boolean isBloodless(class_1309 entity) {
        return raceIs(entity, TensuraRaceTags.BLOODLESS) || typeIs(entity, TensuraEntityTags.BLOODLESS) || typeIs(entity, TensuraEntityTags.NON_LIVING);
    }

    /** The share of the blow a transformed body takes: the config's for physical blows, else all. */
    public static float getPhysicalAttackInputMultiplier(class_1282 source) {
        return TensuraDamageHelper.isPhysicalAttack(source) ? ConfigRegistry.getConfig(RaceConfig.class).transformedPhysicalInput : 1.0F;
    }
}
