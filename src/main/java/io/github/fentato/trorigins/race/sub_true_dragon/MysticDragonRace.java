/*
 * Defines a dragon race with the MYSTIC spirit variant and CHAOS alignment, whose element is
 * looked up by numeric id. Defaults and evolution sources come from the static MysticDragon config
 * section. Registry lookups build the previous-evolution list, and Dragon Spirit Haki is added to
 * the inherited intrinsic skills. The ability flips both ability flags on or off, refusing to
 * clear them while canStillFly holds, and finishes with a buff sound.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.MysticDragonConfig;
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

public class MysticDragonRace extends SubTrueDragonRace {
    /**
     * Resolved once at class load and shared across instances; getDefaultConfig exposes it.
     */
    protected static final MysticDragonConfig.MysticDragon CONFIG = ConfigRegistry.getConfig(MysticDragonConfig.class).MysticDragon;

    public MysticDragonRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        // The element comes from Element.byId with a fixed id, not a named constant, so its value
        // depends on that lookup.
        return Element.byId(11);
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.MYSTIC;
    }

    public Alignment getAlignment() {
        return Alignment.CHAOS;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Configured strings that do not match a registered race come back null and are filtered
        // out. The order of the survivors follows the config.
        return CONFIG.preEvolutions.stream()
                .map(s -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(s)))
                .filter(race -> race instanceof ManasRace)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Adds Dragon Spirit Haki to the inherited list, which must therefore be modifiable.
        List<ManasSkill> intrinsicSkills = super.getIntrinsicSkills(raceInstance, livingEntity);
        intrinsicSkills.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return intrinsicSkills;
    }

    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        if (livingEntity instanceof class_1657 player) {
            // An early exit here leaves every flag untouched and plays no sound.
            if (player.method_7325() || player.method_7337()) {
                return;
            }

            class_1937 level = player.method_37908();
            if (player.method_31549().field_7478) {
                // Returns early when canStillFly is true, so the flags remain set.
                if (RaceUtils.canStillFly(player, true, true, false)) return;
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            // Both early returns skip this, so it runs only after the flags actually change.
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }
}
