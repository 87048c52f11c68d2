/*
 * Defines the boar form of the sub true dragon races, with HOLY alignment, the EARTH element and
 * the BOAR dragon spirit variant. Its config, including the preEvolutions id list, comes from the
 * DragonOni section of DragonOniConfig, the same section DragonOniRace reads. It adds
 * DRAGON_SPIRIT_HAKI to the intrinsic skills inherited from SubTrueDragonRace.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonOniConfig;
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

public class DragonBoarRace extends SubTrueDragonRace {

    /**
     * Taken once at class load from the DragonOni section of DragonOniConfig; getDefaultConfig and
     * getPreviousEvolutions both read it.
     */
    protected static final DragonOniConfig.DragonOni CONFIG = ConfigRegistry.getConfig(DragonOniConfig.class).DragonOni;

    public DragonBoarRace() {
        applyDefaultAttributeModifiers();
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public Element getElement() {
        return Element.EARTH;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.BOAR;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // Ids are parsed with class_2960.method_60654 and looked up one by one. Lookups that give
        // null or a non-ManasRace are filtered out, so an empty or fully unregistered id list
        // yields an empty, unmodifiable list.
        return CONFIG.preEvolutions.stream()
                .map(id -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id)))
                .filter(ManasRace.class::isInstance)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 entity) {
        // The returned list must accept add. The haki skill goes after whatever SubTrueDragonRace
        // put in it.
        List<ManasSkill> list = super.getIntrinsicSkills(race, entity);

        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }
}
