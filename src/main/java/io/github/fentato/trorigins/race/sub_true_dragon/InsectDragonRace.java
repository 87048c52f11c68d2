/*
 * Defines a dragon race with the unidentified element, the INSECT spirit variant and MAJIN
 * alignment, configured by the static InsectDragon section. Unlike its sibling races, its ability
 * toggle has no canStillFly guard. Each toggle also rewrites the player's flight speed through
 * setFlyingSpeed: the base speed when the flags are cleared, and base plus bonus when they are
 * set. Previous evolutions and intrinsic skills are built the same way as in the other
 * sub-true-dragon races.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.InsectDragonConfig;
import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.race.SubTrueDragonRace;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.registry.sound.TensuraSoundEvents;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3419;

public class InsectDragonRace extends SubTrueDragonRace {
    /**
     * Supplies flightSpeed and getFlightSpeedBonus, which setFlyingSpeed reads on every toggle, as
     * well as preEvolutions.
     */
    protected static final InsectDragonConfig.InsectDragon CONFIG = ConfigRegistry.getConfig(InsectDragonConfig.class).InsectDragon;

    public InsectDragonRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.UNIDENTIFIED;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.INSECT;
    }

    public Alignment getAlignment() {
        return Alignment.MAJIN;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Registry misses produce null, and null is never an instance of ManasRace, so those
        // entries are removed.
        return CONFIG.preEvolutions.stream()
                .map(s -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(s)))
                .filter(race -> race instanceof ManasRace)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Mutates the superclass's list by adding Dragon Spirit Haki to it.
        List<ManasSkill> intrinsicSkills = super.getIntrinsicSkills(raceInstance, livingEntity);
        intrinsicSkills.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return intrinsicSkills;
    }

    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        if (livingEntity instanceof class_1657 player) {
            if (player.method_7325() || player.method_7337()) {
                return;
            }

            class_1937 level = player.method_37908();
            // Clearing the flags happens unconditionally here, with no canStillFly check, and the
            // speed returns to the configured base.
            if (player.method_31549().field_7478) {
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
                setFlyingSpeed(player, true);
            } else {
                // Setting the flags applies the boosted speed, so the bonus is active only while
                // field_7478 is true.
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
                setFlyingSpeed(player, false);
            }

            player.method_7355();
            // Played through a vanilla sound category.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), class_3419.field_15248, 1.0F, 1.0F);
        }
    }

    /**
     * isReseting picks the base speed; otherwise the bonus is added. For example, flightSpeed 0.05
     * and bonus 0.03 give 0.08 when enabling and 0.05 when resetting. The result is cast to float
     * before being passed to method_7248, and method_7355 runs right after it.
     */
    private void setFlyingSpeed(class_1657 player, boolean isReseting) {
        float flightSpeed = (float) (isReseting ? CONFIG.flightSpeed : CONFIG.flightSpeed + CONFIG.getFlightSpeedBonus());
        player.method_31549().method_7248(flightSpeed);
        player.method_7355();
    }
}
