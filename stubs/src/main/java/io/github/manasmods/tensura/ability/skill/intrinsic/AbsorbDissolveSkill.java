/*
 * Stand-in for Tensura's AbsorbDissolveSkill: a slime's absorbing, whose slime cores raise its
 * magicule (a modifier on MAX_MAGICULE that a reset takes away).
 */
package io.github.manasmods.tensura.ability.skill.intrinsic;

import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class AbsorbDissolveSkill extends Skill {
    public static final class_2960 SLIME_CORE_BOOST = class_2960.method_60655("tensura", "slime_core_boost");

    public AbsorbDissolveSkill() {
        super(SkillType.INTRINSIC);
    }

    /** Takes away the magicule the player's absorbed slime cores gave. */
    public static void resetSlimeCoreBoost(class_3222 player) {
        AttributeHelper.removeAttribute(player, TensuraAttributes.MAX_MAGICULE, SLIME_CORE_BOOST);
    }
}
