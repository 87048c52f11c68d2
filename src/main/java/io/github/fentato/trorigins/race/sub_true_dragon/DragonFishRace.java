/*
 * Defines the fish form of the sub true dragon races, with HOLY alignment, the WATER element and
 * the FISH dragon spirit variant. Besides the default attribute modifiers, its constructor adds a
 * class_5134.field_51576 modifier sized by the config. Previous evolutions are resolved from
 * config ids against the race registry, and DRAGON_SPIRIT_HAKI is appended to the inherited
 * intrinsic skills.
 */
package io.github.fentato.trorigins.race.sub_true_dragon;

import io.github.fentato.trorigins.config.race.DragonFishConfig;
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
import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class DragonFishRace extends SubTrueDragonRace {

    /**
     * Read once at class load. The constructor and getPreviousEvolutions both read it.
     */
    protected static final DragonFishConfig.DragonFish CONFIG = ConfigRegistry.getConfig(DragonFishConfig.class).DragonFish;

    public DragonFishRace() {
        this.applyDefaultAttributeModifiers();
        // Added after the defaults, keyed by DEFAULT_RACE_ID with operation field_6328. The amount
        // is read from CONFIG.getSubmergedMiningSpeed() once, at construction, so a later config
        // change does not reach an existing instance.
        this.addAttributeModifier(
                class_5134.field_51576,
                DEFAULT_RACE_ID,
                CONFIG.getSubmergedMiningSpeed(),
                class_1322.class_1323.field_6328);
    }

    @Override
    public Element getElement() {
        return Element.WATER;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return CONFIG;
    }

    @Override
    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return DragonSpiritHakiField.DragonSpiritVariant.FISH;
    }

    @Override
    public Alignment getAlignment() {
        return Alignment.HOLY;
    }

    @Override
    public List<ManasRace> getPreviousEvolutions(ManasRaceInstance previous, class_1309 entity) {
        // The isInstance filter removes any lookup that produced null or a non-ManasRace. With two
        // configured ids of which one is unregistered, the result holds one race.
        return CONFIG.preEvolutions.stream()
                .map(id -> RaceAPI.getRaceRegistry().get(class_2960.method_60654(id)))
                .filter(ManasRace.class::isInstance)
                .toList();
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance race, class_1309 entity) {
        // Requires a mutable list from the superclass. DRAGON_SPIRIT_HAKI ends up last.
        List<ManasSkill> list = super.getIntrinsicSkills(race, entity);

        list.add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
        return list;
    }
}
