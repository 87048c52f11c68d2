/*
 * Defines the beast form of the sub true dragon races, with HOLY alignment, the UNIDENTIFIED
 * element and the BEAST dragon spirit variant. Its previous evolutions come from string ids in
 * DragonBeastConfig, resolved against the race registry each time they are asked for. It appends
 * DRAGON_SPIRIT_HAKI to the intrinsic skills that SubTrueDragonRace supplies.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonBeastConfig;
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
import io.github.manasmods.tensura.storage.Alignment;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class DragonBeastRace extends SubTrueDragonRace {

    /**
     * Read once at class load. Its preEvolutions list is re-read on every getPreviousEvolutions
     * call.
     */
    protected static final DragonBeastConfig.DragonBeast CONFIG = ConfigRegistry.getConfig(DragonBeastConfig.class).DragonBeast;

    public DragonBeastRace() {
        applyDefaultAttributeModifiers();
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
        return DragonSpiritHakiField.DragonSpiritVariant.BEAST;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // Each id is parsed with class_2960.method_60654 and looked up in the registry. The
        // isInstance filter drops results that are null or not a ManasRace, so two configured ids
        // with one unregistered give a one-element list. toList returns an unmodifiable list.
        return CONFIG.preEvolutions.stream()
                .map(id -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id)))
                .filter(ManasRace.class::isInstance)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 entity) {
        // list.add needs the superclass list to be mutable. DRAGON_SPIRIT_HAKI is appended after
        // the inherited skills.
        List<ManasSkill> list = super.getIntrinsicSkills(race, entity);

        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }
}
