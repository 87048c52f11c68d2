/*
 * Defines a dragon race with the flame element, the ONI spirit variant and holy alignment, drawing
 * its defaults and evolution sources from the static ElementalDragon config section. Prior
 * evolutions come from config strings looked up in the race registry. Intrinsic skills extend the
 * superclass list with Dragon Spirit Haki. Activating the ability flips the player's two ability
 * flags together and plays a buff sound.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.ElementalDragonConfig;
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

public class ElementalDragonRace extends SubTrueDragonRace {
    /**
     * Set once during class initialization, before any constructor runs, so every instance shares
     * this config section; getDefaultConfig returns it as the race's default config.
     */
    protected static final ElementalDragonConfig.ElementalDragon CONFIG = ConfigRegistry.getConfig(ElementalDragonConfig.class).ElementalDragon;

    public ElementalDragonRace() {
        this.applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.FLAME;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.ONI;
    }

    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Each configured string is parsed into an identifier and looked up in the registry. The
        // instanceof filter also rejects null results, so unknown ids are dropped without error.
        // Stream.toList yields an unmodifiable list in config order.
        return CONFIG.preEvolutions.stream()
                .map(s -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(s)))
                .filter(race -> race instanceof ManasRace)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        // Appends in place to the list the superclass returns, so that list must accept add.
        List<ManasSkill> intrinsicSkills = super.getIntrinsicSkills(raceInstance, livingEntity);
        intrinsicSkills.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return intrinsicSkills;
    }

    public void onActivateAbility(ManasRaceInstance raceInstance, class_1309 livingEntity) {
        if (livingEntity instanceof class_1657 player) {
            // If either check is true, the call ends with no flag change, no sync call and no
            // sound.
            if (player.method_7325() || player.method_7337()) {
                return;
            }

            class_1937 level = player.method_37908();
            if (player.method_31549().field_7478) {
                // When canStillFly returns true, both flags stay set and the method exits before
                // method_7355 and the sound. Only a false result lets both flags be cleared
                // together.
                if (RaceUtils.canStillFly(player, true, true, false)) return;
                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            // Reached only after a flag change, because both early returns skip it.
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }
}
