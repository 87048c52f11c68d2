/*
 * Defines one sub-true-dragon race with a fixed HOLY element and alignment and the ANGEL spirit
 * variant. Its defaults and its list of earlier races come from a static config object. The
 * ability hook flips the player's field_7478 and field_7479 flags together, syncs them with
 * method_7355 and plays the buff sound. A switch-off is skipped while RaceUtils.canStillFly
 * reports true.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.AngelDragonConfig;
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

public class AngelDragonRace extends SubTrueDragonRace {
    /**
     * Loaded once at class initialisation and shared by every instance; both getDefaultConfig and
     * getPreviousEvolutions read from this one object.
     */
    protected static final AngelDragonConfig.AngelDragon CONFIG = ConfigRegistry.getConfig(AngelDragonConfig.class).AngelDragon;

    public AngelDragonRace() {
        // Called in the constructor, so the modifiers are applied as soon as the race object is
        // built.
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.HOLY;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.ANGEL;
    }

    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance instance, class_1309 livingEntity) {
        // Each configured id string is parsed with class_2960.method_60654 and looked up in the
        // race registry. Any result that is not a ManasRace, null included, is dropped, so a bad
        // id shortens the list instead of failing. Stream.toList returns an unmodifiable list.
        return CONFIG.preEvolutions.stream().map((id) -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id))).filter((race) -> race instanceof ManasRace).toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 livingEntity) {
        // Appends DRAGON_SPIRIT_HAKI to the parent's list, so the parent must return a mutable
        // list; each call appends it once.
        List<ManasSkill> list = super.getIntrinsicSkills(instance, livingEntity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }

    public void onActivateAbility(ManasRaceInstance instance, class_1309 livingEntity) {
        // Acts only on a player for whom both method_7325 and method_7337 are false; everyone else
        // gets no change and no sound.
        if (livingEntity instanceof class_1657 player && (!player.method_7325() && !player.method_7337())) {
            class_1937 level = player.method_37908();
            // A set field_7478 means this call is a switch-off request.
            if (player.method_31549().field_7478) {
                // When canStillFly is true, the flags stay on and the method returns before the
                // sync and the sound.
                if (RaceUtils.canStillFly(player, true, true, false)) {
                    return;
                }

                player.method_31549().field_7478 = false;
                player.method_31549().field_7479 = false;
            } else {
                // Both flags are always written together, keeping them in step.
                player.method_31549().field_7478 = true;
                player.method_31549().field_7479 = true;
            }

            // Runs after either branch so the new flag values are sent, and comes before the sound
            // so the sound only follows a real change.
            player.method_7355();
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), TensuraSoundEvents.BUFF_ACTIVATE.get(), TensuraSkill.ABILITY_SOUND, 1.0F, 1.0F);
        }
    }
}
