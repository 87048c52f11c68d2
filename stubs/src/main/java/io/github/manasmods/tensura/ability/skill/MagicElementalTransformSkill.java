/*
 * Stand-in for Tensura's MagicElementalTransformSkill: the extra skill that turns the caster into an
 * element by magic. While toggled on, the element's boost attribute is multiplied by the config's
 * transformBoost.
 */
package io.github.manasmods.tensura.ability.skill;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.config.ability.skill.ExtraSkillConfig;
import io.github.manasmods.tensura.util.AttributeHelper;
import io.github.manasmods.tensura.util.EnergyHelper;

import net.minecraft.class_1309;

public class MagicElementalTransformSkill extends Skill {
    public static final ExtraSkillConfig.MagicElementalTransform CONFIG = ConfigRegistry.getConfig(ExtraSkillConfig.class).MagicElementalTransform;
    private final Element element;

    public MagicElementalTransformSkill(Element element) {
        super(SkillType.EXTRA);
        this.element = element;
    }

    public Element getElement() {
        return element;
    }

    @Override
    public double getMagiculeCost(class_1309 entity, ManasSkillInstance instance, int mode) {
        return 500;
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return instance.getMastery() >= 0;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        if (EnergyHelper.isOutOfEnergy(entity, instance, instance.getMode())) {
            instance.setToggled(false);
            return;
        }
        if (AttributeHelper.getElementalBoost(element) != null) AttributeHelper.multiplyElementalBoost(entity, AttributeHelper.getElementalBoost(element), CONFIG.transformBoost);
        instance.getOrCreateTag().method_10556("Transformed", true);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        if (!instance.getOrCreateTag().method_10577("Transformed")) return;
        instance.getOrCreateTag().method_10556("Transformed", false);
        if (AttributeHelper.getElementalBoost(element) != null) AttributeHelper.removeElementalMultiplier(entity, AttributeHelper.getElementalBoost(element), CONFIG.transformBoost);
    }
}
