/*
 * Defines a base race built on DefaultRace with extra attribute modifiers and a fixed set of
 * intrinsic skills. Its ability toggles two player ability flags and plays a sound. When the race
 * is set, it picks a random dragon element from those still free and records it for the player in
 * true-dragon storage taken from the server's method_30002 level. If no element is left for the
 * player, a class_3222 has its race reset instead.
 */
package io.github.fentato.trorigins.race.true_dragon;

import io.github.fentato.trorigins.config.race.TrueDragonConfig;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.registry.skill.ExtraSkills;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.registry.skill.ResistanceSkills;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;

public class TrueDragonRace
extends DefaultRace {
    protected static final TrueDragonConfig.TrueDragon CONFIG = ConfigRegistry.getConfig(TrueDragonConfig.class).TrueDragon;
    /**
     * The element pool excludes STAR and UNIDENTIFIED.
     */
    public static final List<DragonElement> ELEMENTS = Arrays.stream(DragonElement.values()).filter(e -> e != DragonElement.STAR && e != DragonElement.UNIDENTIFIED).toList();

    public TrueDragonRace() {
        super(ManasRace.Difficulty.EASY);
        this.applyDefaultAttributeModifiers();
        this.addAttributeModifier(TensuraAttributes.RESISTANCE_DEGRADATION, DEFAULT_RACE_ID, 1.0, class_1322.class_1323.field_6328);
        this.addAttributeModifier(TensuraAttributes.CHANT_SPEED, DEFAULT_RACE_ID, 2.0, class_1322.class_1323.field_6328);
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        // Builds a new list on every call, so callers may append to it.
        ArrayList<ManasSkill> list = new ArrayList<ManasSkill>();
        list.add(ResistanceSkills.MAGIC_RESISTANCE.get());
        list.add(ResistanceSkills.SPIRITUAL_ATTACK_RESISTANCE.get());
        list.add(ResistanceSkills.PHYSICAL_ATTACK_NULLIFICATION.get());
        list.add(IntrinsicSkills.DRAGON_EAR.get());
        list.add(IntrinsicSkills.DRAGON_EYE.get());
        list.add(IntrinsicSkills.DRAGON_SKIN.get());
        list.add(IntrinsicSkills.DIVINE_KI_RELEASE.get());
        list.add(IntrinsicSkills.POSSESSION.get());
        list.add(ExtraSkills.UNIVERSAL_PERCEPTION.get());
        return list;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 entity) {
        if (!(entity instanceof class_1657 player)) {
            return;
        }
        // Players for whom method_7325 or method_7337 is true are skipped.
        if (player.method_7325() || player.method_7337()) {
            return;
        }
        class_1937 level = player.method_37908();
        // Both flags are set together to the opposite of field_7478's current value, then
        // method_7355 is called before the sound plays at the player's position.
        if (player.method_31549().field_7478) {
            player.method_31549().field_7478 = false;
            player.method_31549().field_7479 = false;
        } else {
            player.method_31549().field_7478 = true;
            player.method_31549().field_7479 = true;
        }
        player.method_7355();
        level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0f, 1.0f);
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        DragonElement element;
        ITrueDragon dragonStorage;
        if (!(living instanceof class_1657 player)) {
            return;
        }
        if (!(player.method_37908() instanceof class_3218 serverLevel)) {
            return;
        }
        ArrayList<DragonElement> collection = new ArrayList<DragonElement>(getTrueDragonList(ELEMENTS, serverLevel, player));
        // With no candidates, only a class_3222 has its race reset. Any other player returns with
        // nothing changed.
        if (collection.isEmpty()) {
            if (living instanceof class_3222 serverPlayer) {
                ResetScrollItem.resetRace(serverPlayer);
            }
            return;
        }
        IDragonElement elementStorage = OriginsStorages.getDragonElementFrom(living);
        // Taken from the server's method_30002 level, so one shared map applies whichever level
        // the player is in.
        dragonStorage = OriginsStorages.getTrueDragonStorageFrom(living.method_37908().method_8503().method_30002());
        // Picks a random index from 0 to size-1: with 3 candidates, this is 0, 1 or 2.
        element = collection.get(living.method_59922().method_43048(collection.size()));

        // Without element storage, nothing is recorded, even though an element was already drawn.
        if (elementStorage == null) {return;}

        // Registers only a player with no element yet, so a player who already holds one leaves
        // the storage unchanged.
        if (elementStorage.getElement() == null){
            dragonStorage.addTrueDragon(element, player.method_5667(), player.method_5682());
            dragonStorage.markDirty();
        }
    }

    public static List<DragonElement> getTrueDragonList(List<DragonElement> pool, class_3218 level, class_1657 roller) {
        return pool.stream().filter(element -> {
            // An element already held as a true dragon is excluded.
            boolean isAlreadyTrueDragon = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002()).isTrueDragon(element);
            if (isAlreadyTrueDragon) {
                return false;
            }
            // If the roller's method_5667 is already a value in the map, every element fails this
            // check. The list is then empty, so onRaceSet resets the race.
            boolean alreadyAssigned = OriginsStorages.getTrueDragonStorageFrom(level.method_8503().method_30002()).getTrueDragonMap().containsValue(roller.method_5667());
            return !alreadyAssigned;
        }).toList();
    }
}
