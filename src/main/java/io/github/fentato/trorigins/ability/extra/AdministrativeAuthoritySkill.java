/*
 * Gives the holder a law-degradation bonus while the skill is switched on. Turning it on adds a
 * permanent attribute modifier, and turning it off removes the modifier under the same key. The
 * skill can never be placed in a slot.
 */
package io.github.fentato.trorigins.ability.extra;

import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

public class AdministrativeAuthoritySkill extends Skill {

    /**
     * Both onToggleOn and onToggleOff use this key, so the modifier is only removed if both use
     * the same value.
     */
    public static final class_2960 LAW_MANIPULATION = class_2960.method_60655("trorigins", "law_manipulation");

    public AdministrativeAuthoritySkill() {
        super(SkillType.EXTRA);
    }

    @Nullable
    @Override
    public class_2960 getSkillIcon() {
        return class_2960.method_60655("tensura", "textures/skill/extra/law_manipulation.png");
    }

    @Override
    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        // Any mastery of zero or more passes this check.
        return instance.getMastery() >= 0;
    }

    @Override
    public boolean canBeSlotted(ManasSkillInstance instance, class_1309 entity, int slot) {
        return false;
    }

    @Override
    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
        // Adds an amount of 1 under the LAW_MANIPULATION key; onToggleOff removes it by that key
        // alone.
        AttributeHelper.addPermanentAttribute(entity, TensuraAttributes.LAW_DEGRADATION, LAW_MANIPULATION, 1, class_1322.class_1323.field_6328);
    }

    @Override
    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
        AttributeHelper.removeAttribute(entity, TensuraAttributes.LAW_DEGRADATION, LAW_MANIPULATION);
    }
}
