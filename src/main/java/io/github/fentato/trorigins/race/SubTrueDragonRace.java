/*
 * Defines a base dragon race. Its constructor starts from the default attribute modifiers and then
 * adds fixed amounts to resistance degradation and chant speed. When the race is set, the entity's
 * dragon element storage gets this race's element as its sub-element if none is stored yet, and
 * the parent's onRaceSet runs afterwards.
 */
package io.github.fentato.trorigins.race;

import io.github.fentato.trorigins.entity.field.DragonSpiritHakiField;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.DefaultRace;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import net.minecraft.class_1309;
import net.minecraft.class_1322;

public class SubTrueDragonRace extends DefaultRace {
    public SubTrueDragonRace() {
        super(ManasRace.Difficulty.EASY);

        applyDefaultAttributeModifiers();

        // Both additions use operation field_6328, share DEFAULT_RACE_ID as their key and are
        // added on top of the defaults applied just before.
        addAttributeModifier(TensuraAttributes.RESISTANCE_DEGRADATION, DEFAULT_RACE_ID, 1.0, class_1322.class_1323.field_6328);
        addAttributeModifier(TensuraAttributes.CHANT_SPEED, DEFAULT_RACE_ID, 2.0, class_1322.class_1323.field_6328);
    }

    public DragonSpiritHakiField.DragonSpiritVariant getDragonSpiritVariant() {
        return null;
    }

    public Element getElement() {
        return null;
    }

    @Override
    public RaceConfig.Default getDefaultConfig() {
        return null;
    }

    @Override
    public void onRaceSet(ManasRaceInstance instance, class_1309 living) {
        IDragonElement elementStorage = OriginsStorages.getDragonElementFrom(living);

        // Nothing is written when the entity has no element storage or already holds a
        // sub-element, so an earlier sub-element is kept when the race is set again. As written
        // here, getElement returns null.
        if (elementStorage != null && elementStorage.getSubElement() == null) {
            elementStorage.setSubElement(this.getElement());
            elementStorage.markDirty();
        }

        super.onRaceSet(instance, living);
    }
}
