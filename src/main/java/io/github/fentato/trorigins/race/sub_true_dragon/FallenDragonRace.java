/*
 * Defines a dragon race with the darkness element, the DAEMON spirit variant and MAJIN alignment,
 * backed by the static FallenDragon config section. Its previous evolutions are config strings
 * resolved through the race registry. Its intrinsic skills are the superclass list plus Dragon
 * Spirit Haki. The ability toggles both of the player's ability flags as a pair, guarded by
 * RaceUtils.canStillFly when they are being cleared, and then plays a buff sound.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.FallenDragonConfig;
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

public class FallenDragonRace extends SubTrueDragonRace {
    /**
     * A static final field read at class load, so all FallenDragonRace instances use the same
     * section.
     */
    protected static final FallenDragonConfig.FallenDragon CONFIG = ConfigRegistry.getConfig(FallenDragonConfig.class).FallenDragon;

    public FallenDragonRace() {
        this.applyDefaultAttributeModifiers();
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
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Strings that resolve to nothing give null, which fails the instanceof test and is
        // filtered out. An empty preEvolutions list therefore gives an empty, unmodifiable result.
        return CONFIG.preEvolutions.stream()
                .map(s -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(s)))
                .filter(race -> race instanceof ManasRace)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Relies on super returning a mutable list; the Haki skill is added last.
        List<ManasSkill> intrinsicSkills = super.getIntrinsicSkills(raceInstance, livingEntity);
        intrinsicSkills.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return intrinsicSkills;
    }

    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Non-player entities fall through with nothing done.
        if (livingEntity instanceof class_1657 player) {
            if (player.method_7325() || player.method_7337()) {
                return;
            }

            class_1937 level = player.method_37908();
            // field_7478 decides the direction: set means turn both flags off, unset means turn
            // both on.
            if (player.method_31549().field_7478) {
                // A true result from canStillFly cancels the switch-off entirely, including the
                // sync and the sound.
                if (RaceUtils.canStillFly(player, true, true, false)) return;
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            // Runs after either branch changes the flags, never after an early return.
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }
}
