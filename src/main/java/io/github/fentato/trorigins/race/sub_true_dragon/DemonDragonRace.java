/*
 * Defines a sub-true-dragon race with the DARKNESS element, MAJIN alignment and DAEMON spirit
 * variant, with defaults and earlier races read from a static config. Activating the ability
 * toggles the player's field_7478 and field_7479 flags as a pair, syncs them via method_7355 and
 * plays the buff sound at the player's position. Turning the flags off is refused while
 * RaceUtils.canStillFly returns true.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DemonDragonConfig;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.TensuraSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.RaceUtils;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

public class DemonDragonRace extends SubTrueDragonRace {
    /**
     * Fetched once when the class loads and shared by every instance of this race.
     */
    protected static final DemonDragonConfig.DemonDragon CONFIG = ConfigRegistry.getConfig(DemonDragonConfig.class).DemonDragon;

    public DemonDragonRace() {
        // Applied in the constructor so the attribute modifiers exist from the moment the race
        // object is made.
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.DARKNESS;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.DAEMON;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // Each id string becomes a key via class_2960.method_60654 and is looked up in the race
        // registry. Lookups that are not a ManasRace, null included, are discarded, and the
        // returned list is unmodifiable.
        return CONFIG.preEvolutions.stream().map((id) -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id))).filter((race) -> race instanceof ManasRace).toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        // Relies on the parent returning a mutable list; DRAGON_SPIRIT_HAKI is added once per
        // call.
        List<ManasSkill> list = super.getIntrinsicSkills(instance, livingEntity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 livingEntity) {
        // Players with method_7325 or method_7337 true, and any entity that is not a player, are
        // ignored completely.
        if (livingEntity instanceof class_1657 player && (!player.method_7325() && !player.method_7337())) {
            class_1937 level = player.method_37908();
            if (player.method_31549().field_7478) {
                // A true result keeps both flags set and skips the sync and the sound, so the
                // switch-off quietly does nothing.
                if (RaceUtils.canStillFly(player, true, true, false)) {
                    return;
                }

                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                // The pair is always set together so neither flag is left on alone.
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            // Shared by both branches so either new state is synced before the sound plays.
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }
}
