/*
 * Defines the holy Origin Arch Angel race, which respawns in the elemental realm, evolves only
 * into Cherub of Origin and starts with five intrinsic skills. Its ability toggles two player
 * ability flags together and plays a buff sound. When the race is set for a player on a server
 * level, it picks a random color from those not held by other players, stores it on the player and
 * records ownership in server-wide storage. When no color is available, the player forgets two
 * skills and is evolved to Lesser Angel instead. getOriginAngelList is the filter that decides
 * which colors are available.
 */
package io.github.fentato.trorigins.race.origin_angel;

import com.mojang.datafixers.util.Pair;

import io.github.Memoires.mysticism.registry.dimension.MysticismDimensions;
import io.github.Memoires.mysticism.registry.race.MysticismRaces;
import io.github.Memoires.mysticism.registry.skill.ExtraMysticismSkills;
import io.github.fentato.trorigins.config.OriginsGeneralConfig;
import io.github.fentato.trorigins.config.race.OriginAngelConfig;
import io.github.fentato.trorigins.config.race.PrimordialDaemonConfig;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.originAngel.AngelColor;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.RaceHelper;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_5321;

import org.jetbrains.annotations.Nullable;

public class OriginArchAngelRace extends DefaultRace {
    /**
     * Loaded once when the class initializes and returned as the race's default config.
     */
    public static final OriginAngelConfig.OriginArchAngel CONFIG = ConfigRegistry.getConfig(OriginAngelConfig.class).OriginArchAngel;
    public static final OriginsGeneralConfig.Color COLOR_CONFIG = ConfigRegistry.getConfig(OriginsGeneralConfig.class).Color;
    public static final PrimordialDaemonConfig.ColorPrimordialBonus PRIMORDIAL_CONFIG = ConfigRegistry.getConfig(PrimordialDaemonConfig.class).ColorPrimordialBonus;

    public OriginArchAngelRace() {
        super(ManasRace.Difficulty.EASY);

        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public Pair<class_5321<class_1937>, class_2680> getRespawnDimension(ManasRaceInstance instance, class_1309 entity) {
        // Pairs the elemental realm dimension key with the default state of block field_10340.
        return Pair.of(MysticismDimensions.ELEMENTAL_REALM, class_2246.field_10340.method_9564());
    }

    @Override
    public ManasRace getDefaultEvolution(ManasRaceInstance instance, class_1309 entity) {
        return OriginsRaces.CHERUB_OF_ORIGIN.get();
    }

    @Override
    public @Nullable ManasRace getAwakeningEvolution(ManasRaceInstance instance, class_1309 entity) {
        // Null means this race has no awakening evolution, so the default evolution is the only
        // way forward.
        return null;
    }

    @Override
    public List<ManasRace> getNextEvolutions(ManasRaceInstance instance, class_1309 entity) {
        return List.of(OriginsRaces.CHERUB_OF_ORIGIN.get());
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Builds a new list on every call, with the five skills in a fixed order.
        List<ManasSkill> list = new ArrayList<>();

        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(ExtraOriginsSkills.ADMINISTRATIVE_AUTHORITY.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(ExtraMysticismSkills.LIGHT_MANIPULATION.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_RESISTANCE.get());

        return list;
    }

    @Override
    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            // Returns before any flag is touched if either player check is true, so those players
            // are left unchanged.
            if (player.method_7325() || player.method_7337()) return;

            class_1937 level = player.method_37908();

            // Both flags are flipped based on field_7478 alone, so if the two ever differ,
            // field_7479 is overwritten to match the new value of field_7478.
            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            player.method_7355();

            // The sound plays at the player's position with volume and pitch 1.0, in sound
            // category field_15248.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        //colors set
        if (living instanceof class_1657 player && player.method_37908() instanceof class_3218 serverLevel) {
            // Copies the filtered colors into a mutable list; an empty result sends the player
            // into the fallback branch below.
            List<AngelColor> collection = new ArrayList<>(getOriginAngelList(COLORS, serverLevel, player));
            if (!collection.isEmpty()) {
                // The index comes from the entity's random source and is bounded by the list size,
                // so it is valid because the list is non-empty. If the player already owns a
                // color, the list holds only that color, so it is picked again.
                AngelColor color = collection.get(living.method_59922().method_43048(collection.size()));
                IAngelColor colorStorage = OriginsStorages.getAngelColorFrom(player);
                // Nothing is written when the player's color storage is missing or already holds a
                // color, and in that case server-wide ownership is left as it was.
                if (colorStorage != null && colorStorage.getColor() == null) {
                    colorStorage.setColor(color);
                    colorStorage.markDirty();

                    //set the color as totally owned
                    IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.method_37908().method_8503().method_30002());
                    // Records the color against the player's id from method_5667, together with
                    // method_5682.
                    originAngelStorage.addOriginAngel(color, player.method_5667(), player.method_5682());
                    originAngelStorage.markDirty();
                }
            } else {
                // With no free color left, the player loses these two skills and is sent down to
                // Lesser Angel instead.
                List<TensuraSkill> list = new ArrayList<>();

                list.add(ExtraSkills.THOUGHT_ACCELERATION.get());
                list.add(ExtraSkills.CHANT_ANNULMENT.get());

                // Each skill is removed through the player's skill storage before the race
                // changes.
                list.forEach(skill -> SkillAPI.getSkillsFrom(player).forgetSkill(skill));

                // Evolution happens only in this branch; the two true flags are passed straight to
                // RaceHelper.evolveRace.
                RaceHelper.evolveRace(player, MysticismRaces.LESSER_ANGEL.get(), true, true);
            }
        }
    }

    //returns the colors that are free (not bound to player or own by a player), or only the roller's own
    public static List<AngelColor> getOriginAngelList(List<AngelColor> pool, class_3218 level, class_1657 roller) {
        // A color is free only if nobody owns it; and if the roller already owns a color, only
        // that color is kept, so a re-set keeps it.
        return pool.stream()
                .filter(color -> {
                    // Exclude colors that are already in the owned map, except the roller's own
                    if (OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002()).isOriginAngel(color)) {
                        // An owned color stays in the result only when its recorded owner is the
                        // roller's id.
                        return roller.method_5667().equals(OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002()).getOwner(color));
                    }
                    // Exclude if roller already has an owned color
                    if (OriginsStorages.getOriginAngelStorageFrom(level.method_8503().method_30002()).getOriginAngelMap().containsValue(roller.method_5667())) {
                        // Example: with pool [A, B, C], A owned by another player and B owned by
                        // the roller, A is dropped and B is kept. C is unowned, but the map
                        // already holds the roller's id, so C is dropped and the result is [B]. If
                        // the roller owns nothing, B and C both pass and the result is [B, C].
                        return false;
                    }

                    return true;
                }).toList();
    }

    /**
     * Holds every AngelColor in declaration order; this is the pool that onRaceSet filters.
     */
    public static final List<AngelColor> COLORS = List.of(AngelColor.values());
}
