/*
 * Stand-in for Tensura's CookSkill: the unique skill whose cooking raises its holder's max health
 * (a modifier that a reset takes away).
 */
package io.github.manasmods.tensura.ability.skill.unique;

import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.util.AttributeHelper;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

public class CookSkill extends Skill {
    public static final class_2960 COOKED_HP = class_2960.method_60655("tensura", "cooked_hp");

    public CookSkill() {
        super(SkillType.UNIQUE);
    }

    /** Takes away the max health the player's cooking gave. */
    public static void removeCookedHP(class_3222 player) {
        AttributeHelper.removeAttribute(player, class_5134.field_23716, COOKED_HP);
        player.method_6033(player.method_6032());
    }
}
