/*
 * Stand-in for Tensura's HakiSkill: releasing one's aura as haki. Held, it speeds the user up (by
 * the config's multiplier); the push of haki sends a frightened target away from its source.
 */
package io.github.manasmods.tensura.ability.skill.extra;

import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.tensura.ability.skill.Skill;
import io.github.manasmods.tensura.config.ability.skill.ExtraSkillConfig;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.jetbrains.annotations.Nullable;

public class HakiSkill extends Skill {
    public static final ExtraSkillConfig.Haki CONFIG = ConfigRegistry.getConfig(ExtraSkillConfig.class).Haki;
    private static final class_2960 HAKI = class_2960.method_60655("tensura", "haki");

    public HakiSkill() {
        super(SkillType.EXTRA);
        addHeldAttributeModifier(class_5134.field_23719, HAKI, CONFIG.speedMultiplier - 1, class_1322.class_1323.field_6331);
    }

    @Override
    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> attribute, ManasSkill.AttributeTemplate template, int mode) {
        return instance.isMastered(entity) ? (CONFIG.speedMultiplierMastered - 1) / (CONFIG.speedMultiplier - 1) : 1;
    }

    @Override
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        return true;
    }

    /**
     * Pushes the target away from the haki's source, harder for a higher fear level (0.3 blocks a
     * tick plus 0.1 per level, at most 2).
     */
    public static void hakiPush(class_1309 target, @Nullable class_1297 source, @Nullable ManasSkillInstance instance, int fearLevel) {
        if (source == null || target == source) return;
        class_243 away = target.method_19538().method_1020(source.method_19538());
        double horizontal = Math.sqrt(away.field_1352 * away.field_1352 + away.field_1350 * away.field_1350);
        if (horizontal < 1.0E-4) away = new class_243(1, 0, 0);
        else away = new class_243(away.field_1352 / horizontal, 0, away.field_1350 / horizontal);
        double strength = Math.min(2.0, 0.3 + 0.1 * Math.max(0, fearLevel));
        target.method_5762(away.field_1352 * strength, 0.1, away.field_1350 * strength);
    }
}
