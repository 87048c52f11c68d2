/*
 * Defines a sub-true-dragon race whose tuning values come from one config object loaded through
 * ConfigRegistry. It reports a fixed element, dragon spirit variant and alignment. It builds its
 * previous evolutions by resolving configured id strings against the race registry, and it extends
 * the parent's intrinsic skills with dragon spirit haki.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonoidConfig;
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

public class DragonoidRace extends SubTrueDragonRace {
    /**
     * Loaded once when the class initializes and shared by every instance; getDefaultConfig hands
     * it out, and getPreviousEvolutions reads its preEvolutions list.
     */
    protected static final DragonoidConfig.Dragonoid CONFIG = ConfigRegistry.getConfig(DragonoidConfig.class).Dragonoid;

    public DragonoidRace() {
        applyDefaultAttributeModifiers();
    }

    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    public Element getElement() {
        return Element.UNIDENTIFIED;
    }

    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.HUMAN;
    }

    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // Each configured id string is passed to method_60654 and looked up in the race registry,
        // keeping config order. The instanceof filter drops any lookup that is not a ManasRace,
        // including a null result, so an unknown id is skipped rather than failing. The list from
        // toList cannot be modified.
        return DragonoidRace.CONFIG.preEvolutions.stream()
                .map((id) -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id)))
                .filter((race) -> race instanceof ManasRace)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance manasRaceInstance, class_1309 entity) {
        // The list from the parent is changed in place, so it must be modifiable; the parent's
        // skills are kept and haki is appended after them.
        List<ManasSkill> list = super.getIntrinsicSkills(manasRaceInstance, entity);
        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }
}
