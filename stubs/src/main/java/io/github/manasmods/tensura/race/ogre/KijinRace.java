/*
 * Stand-in for Tensura's KijinRace (tensura:kijin): an ogre that awakened. Its last intrinsic skill
 * is the transform of an element rolled for the race instance (kept in its tag as "Element").
 */
package io.github.manasmods.tensura.race.ogre;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.ElementalTransformSkill;
import io.github.manasmods.tensura.config.race.RaceConfig;
import io.github.manasmods.tensura.race.template.ConfiguredRace;
import io.github.manasmods.tensura.registry.skill.IntrinsicSkills;
import io.github.manasmods.tensura.storage.Alignment;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_2487;

public class KijinRace extends ConfiguredRace {
    public KijinRace() {
        super(Properties.of(() -> ConfigRegistry.getConfig(RaceConfig.class).get("kijin")).alignment(Alignment.DEFAULT)
                .intrinsic("tensura:physical_attack_resistance", "tensura:thought_acceleration").next("tensura:divine_oni", "tensura:divine_fighter"));
    }

    @Override
    public List<ManasSkill> getIntrinsicSkills(ManasRaceInstance instance, class_1309 entity) {
        List<ManasSkill> skills = super.getIntrinsicSkills(instance, entity);
        class_2487 tag = instance.getOrCreateTag();
        Element element;
        if (tag.method_10545("Element")) {
            element = Element.byId(tag.method_10550("Element"));
        } else {
            List<Element> elements = Arrays.stream(Element.values()).filter(e -> IntrinsicSkills.getTransform(e) != null).toList();
            element = elements.get(entity.method_59922().method_43048(elements.size()));
            tag.method_10569("Element", element.getId());
            instance.markDirty();
        }
        ElementalTransformSkill transform = IntrinsicSkills.getTransform(element);
        if (transform != null) skills.add(transform);
        return skills;
    }
}
