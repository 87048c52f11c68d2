/*
 * Stand-in for Tensura's ElementalTransformSkill: the intrinsic skill of turning the body into an
 * element (a Kijin is born with one of them). While toggled on, the element's boost attribute is
 * doubled.
 */
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.class_1309;

public class ElementalTransformSkill extends Skill {
    private static final double TRANSFORM_BOOST = 2.0;
    private final Element element;

    public ElementalTransformSkill(Element element) {
        super(SkillType.INTRINSIC);
        this.element = element;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        if (AttributeHelper.getElementalBoost(element) != null) AttributeHelper.multiplyElementalBoost(entity, AttributeHelper.getElementalBoost(element), TRANSFORM_BOOST);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        if (AttributeHelper.getElementalBoost(element) != null) AttributeHelper.removeElementalMultiplier(entity, AttributeHelper.getElementalBoost(element), TRANSFORM_BOOST);
    }
}
