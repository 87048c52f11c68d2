/*
 * Stand-in for Tensura's SpiritualMagic: the magic a spirit of an element and level lends
 * (learned at a Praying Path). A cast costs magicule by level and gains mastery.
 */
package io.github.manasmods.tensura.ability.magic.spiritual;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

public class SpiritualMagic extends Skill {
    private final Element element;
    private final SpiritLevel level;

    public SpiritualMagic(Element element, SpiritLevel level) {
        super(SkillType.COMMON);
        this.element = element;
        this.level = level;
    }

    public Element getElement() {
        return element;
    }

    public SpiritLevel getLevel() {
        return level;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return level.cost;
    }

    @Override
    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        if (EnergyHelper.isOutOfEnergy(entity, instance, mode)) return;
        instance.addMasteryPoint(entity);
    }

    /** The registry path of the spirit magic of an element and level. */
    public static String path(Element element, SpiritLevel level) {
        return element.name().toLowerCase() + "_spirit_" + level.name().toLowerCase();
    }

    public enum SpiritLevel {
        LESSER(100),
        MEDIUM(500),
        GREATER(2000),
        LORD(10000);

        private final double cost;

        SpiritLevel(double cost) {
            this.cost = cost;
        }
    }
}
