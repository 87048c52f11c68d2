/*
 * Defines the first primordial daemon tier, a MAJIN-aligned race of EASY difficulty that respawns
 * in TensuraDimensions.HELL and evolves only into PRIMORDIAL_DAEMON_LORD. When the race is set on
 * a player in a class_3218 level, onRaceSet asks getPrimordialDemonList which DemonColor values
 * that player may take. The check runs against primordial storage shared through the server's
 * method_30002() level. One allowed colour is picked at random and recorded in the player's colour
 * storage and in that shared map. If no colour is left, the player loses two extra skills and is
 * moved to LESSER_DAEMON.
 */
package io.github.fentato.trorigins.race.primordial_demon;

import com.mojang.datafixers.util.Pair;

import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.DemonColor;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.DaemonConfig;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.dimension.TensuraDimensions;
import io.github.manasmods.tensura.registry.race.TensuraRaces;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;
import io.github.manasmods.tensura.world.TensuraGameRules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class PrimordialArchDaemonRace extends DefaultRace {
    /**
     * Returned by getDefaultConfig; the lord subclass declares its own CONFIG, which hides this
     * one rather than replacing it.
     */
    public static final PrimordialDaemonConfig.PrimordialArchDaemon CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).PrimordialArchDaemon;
    public static final OriginsGeneralConfig.Color    COLOR_CONFIG      = ConfigRegistry.getConfig(OriginsGeneralConfig.class).Color;
    public static final PrimordialDaemonConfig.ColorPrimordialBonus PRIMORDIAL_CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).ColorPrimordialBonus;
    public PrimordialArchDaemonRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    /**
     * Always the same pair, whatever the instance or owner: TensuraDimensions.HELL with the block
     * state from class_2246.field_10340.method_9564().
     */
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 owner) {
        return Pair.of(TensuraDimensions.HELL, class_2246.field_10340.method_9564());
    }

    /**
     * Must stay in step with getNextEvolutions, which lists the same single race.
     */
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return OriginsRaces.PRIMORDIAL_DAEMON_LORD.get();
    }

    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        return null;
    }

    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.PRIMORDIAL_DAEMON_LORD.get());
    }

    /**
     * Builds a new mutable list of four skills on each call; onRaceSet's fallback forgets
     * THOUGHT_ACCELERATION and CHANT_ANNULMENT again when no colour is left.
     */
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> list = new ArrayList<>();
        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
        list.add(ExtraSkills.CHANT_ANNULMENT.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        return list;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        // Entities that are not class_1657, or for which method_7325 or method_7337 returns true,
        // are ignored, with no flag change and no sound.
        if (entity instanceof class_1657 player && !(player.method_7325() || player.method_7337())) {
            class_1937 level = player.method_37908();
            // Both flags are set from field_7478 alone, so they always end equal: with field_7478
            // false and field_7479 true, one activation makes both true and the next makes both
            // false.
            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            player.method_7355();
            // Played after the flags change and method_7355 runs, at the three coordinates read
            // from the player, with both trailing arguments 1.0F.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        if (living instanceof class_1657 player && player.method_37908() instanceof class_3218 serverLevel) {
            // Copies into a mutable list. The filter returns a list for every colour not yet
            // claimed, or only the colour this player already holds.
            List<DemonColor> collection = new ArrayList<>(getPrimordialDemonList(COLORS, serverLevel, player));

            // An empty list only arises when every colour belongs to another player, which sends
            // the player to the fallback branch.
            if(!collection.isEmpty()){
                // The index comes from method_43048(collection.size()) on the entity's
                // method_59922(); when the player already owns a colour the list holds just that
                // one, so it is picked whatever the draw.
                DemonColor color = collection.get(living.method_59922().method_43048(collection.size()));

                IDemonColor colorStorage = OriginsStorages.getDemonColorFrom(player);
                // Nothing is written when the colour storage is missing or already holds a colour,
                // so running onRaceSet again changes neither store. If the player's storage has no
                // colour while the shared map still names them, the filter returns only that
                // colour and it is written back here.
                if (colorStorage != null && colorStorage.getColor() == null) {
                    // A fixed value, set before the colour; the single markDirty call below covers
                    // both changes.
                    colorStorage.setNormalMaxMagicules(140000.);
                    colorStorage.setColor(color);
                    colorStorage.markDirty();

                    // The same storage, reached through the same method_30002() level, that
                    // getPrimordialDemonList reads, so this claim removes the colour from later
                    // rolls by other players.
                    IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(player.method_37908().method_8503().method_30002());

                    primordialStorage.addPrimordial(color, player.method_5667(), player.method_5682());

                    primordialStorage.markDirty();
                }
            }
            else {
                // Backup option when no colour is available: fall back to a lesser daemon
                List<TensuraSkill> list = new ArrayList<>();
                list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
                list.add(ExtraSkills.CHANT_ANNULMENT.get());
                // Removes the two extra skills that getIntrinsicSkills grants and keeps the other
                // two, before evolveRace moves the player to LESSER_DAEMON with both flags true.
                list.forEach(skill -> SkillAPI.getSkillsFrom(player).forgetSkill(skill));
                RaceHelper.evolveRace(player, TensuraRaces.LESSER_DAEMON.get(), true, true);
            }
        }
    }

    /**
     * Concatenates the Lesser, Greater and Arch learnableMagics id lists in that order, parses
     * each id with class_2960.method_60654 and looks it up in the skill registry. Any result that
     * is not a TensuraSkill, null included, is dropped, and duplicates are kept: an id listed in
     * both the lesser and greater configs yields two entries. The returned list is unmodifiable.
     */
    public List<TensuraSkill> getIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        DaemonConfig config = ConfigRegistry.getConfig(DaemonConfig.class);
        return Stream.of(
                config.LesserDaemon.learnableMagics,
                config.GreaterDaemon.learnableMagics,
                config.ArchDaemon.learnableMagics
                )
            .flatMap(Collection::stream)
            .map(id -> SkillAPI.getSkillRegistry().get(class_2960.method_60654(id)))
            .filter(skill -> skill instanceof TensuraSkill)
            .map(skill -> ((TensuraSkill) skill))
            .toList();
    }

    public void gainIntrinsicLearnable(ManasRaceInstance instance, class_1309 entity) {
        // When the DISABLE_DAEMON_AUTO_MAGIC game rule is true nothing is learned; otherwise
        // DefaultRace's behaviour runs unchanged.
        if (!entity.method_37908().method_8450().method_8355(TensuraGameRules.DISABLE_DAEMON_AUTO_MAGIC)) {
            super.gainIntrinsicLearnable(instance, entity);
        }
    }

    /**
     * Returns an empty list only when every colour is taken by others. A roller who already owns a
     * colour gets only that colour: the second check does not depend on the colour, so it rejects
     * every free one at once.
     */
    public static List<DemonColor> getPrimordialDemonList(List<DemonColor> list, class_3218 level, class_1657 roller) {
        // The shared storage is looked up again for each check, and the kept colours stay in the
        // order of the input list.
        return list.stream().filter(color -> {
            // A claimed colour is kept only when its owner equals the roller's method_5667().
            if(OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002()).isPrimordial(color)) return roller.method_5667().equals(OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002()).getOwner(color));

            // A free colour is kept only when the roller's method_5667() is not a value in the
            // map. Example: A is held by another player, B by the roller, and C is free. A fails
            // the owner check, B passes it, and C fails here, giving [B].
            return !OriginsStorages.getPrimordialStorageFrom(level.method_8503().method_30002()).getPrimordialMap().containsValue(roller.method_5667());
        }).toList();
    }

    /**
     * Every DemonColor in declaration order, in an immutable list; onRaceSet passes it to the
     * filter.
     */
    public static final List<DemonColor> COLORS = List.of(DemonColor.values());

}
