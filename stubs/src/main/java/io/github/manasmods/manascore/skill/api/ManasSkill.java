/*
 * Stand-in for ManasCore's ManasSkill: a registered skill and the hooks ManasCore calls when its
 * holder presses, holds, releases, toggles or scrolls it. While held, the skill's held attribute
 * modifiers apply, scaled by getAttributeModifierAmplifier.
 */
package io.github.manasmods.manascore.skill.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5250;
import net.minecraft.class_6862;
import net.minecraft.class_6880;

public class ManasSkill {
    private final Map<class_6880<class_1320>, AttributeTemplate> heldModifiers = new LinkedHashMap<>();

    public class_2960 getRegistryName() {
        return SkillAPI.getSkillRegistry().getId(this);
    }

    public class_5250 getName() {
        class_2960 id = getRegistryName();
        return class_2561.method_43471(id == null ? "skill.unregistered" : String.format("%s.skill.%s", id.method_12836(), id.method_12832().replace('/', '.')));
    }

    public class_2960 getSkillIcon() {
        class_2960 id = getRegistryName();
        return class_2960.method_60655(id.method_12836(), "icons/skills/" + id.method_12832());
    }

    public ManasSkillInstance createDefaultInstance() {
        return new ManasSkillInstance(this);
    }

    public boolean is(class_6862<ManasSkill> tag) {
        return SkillAPI.getSkillRegistry().getHolder(getRegistryName()) != null && SkillAPI.getSkillRegistry().getHolder(getRegistryName()).method_40220(tag);
    }

    public double getMaxMastery() {
        return 100.0;
    }

    public boolean canBeToggled(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public boolean canScroll(ManasSkillInstance instance, class_1309 entity, int mode) {
        return false;
    }

    public int getModes(ManasSkillInstance instance) {
        return 1;
    }

    public boolean canTick(ManasSkillInstance instance, class_1309 entity) {
        return false;
    }

    public void onTick(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onToggleOn(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onToggleOff(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onPressed(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
    }

    /** Each tick the key is held; false ends the hold. */
    public boolean onHeld(ManasSkillInstance instance, class_1309 entity, int heldTicks, int mode) {
        return false;
    }

    public void onRelease(ManasSkillInstance instance, class_1309 entity, int heldTicks, int keyNumber, int mode) {
    }

    public void onScroll(ManasSkillInstance instance, class_1309 entity, double delta, int mode) {
    }

    public void onLearnSkill(ManasSkillInstance instance, class_1309 entity) {
    }

    public void onForgetSkill(ManasSkillInstance instance, class_1309 entity) {
    }

    /** Whether a hold that ends by itself counts as a release. */
    public boolean shouldTriggerReleaseOnHeldInterrupt(ManasSkillInstance instance, class_1309 entity, int keyNumber, int mode) {
        return false;
    }

    public void addHeldAttributeModifier(class_6880<class_1320> attribute, class_2960 id, double amount, class_1322.class_1323 operation) {
        heldModifiers.put(attribute, new AttributeTemplate(id, amount, operation));
    }

    public double getAttributeModifierAmplifier(ManasSkillInstance instance, class_1309 entity, class_6880<class_1320> attribute, AttributeTemplate template, int mode) {
        return 1.0;
    }

    public void addHeldAttributeModifiers(ManasSkillInstance instance, class_1309 entity, int mode) {
        heldModifiers.forEach((attribute, template) -> {
            class_1324 attributeInstance = entity.method_5996(attribute);
            if (attributeInstance == null) return;
            double amplifier = getAttributeModifierAmplifier(instance, entity, attribute, template, mode);
            attributeInstance.method_6200(template.id());
            attributeInstance.method_26835(new class_1322(template.id(), template.amount() * amplifier, template.operation()));
        });
    }

    public void removeHeldAttributeModifiers(ManasSkillInstance instance, class_1309 entity) {
        heldModifiers.forEach((attribute, template) -> {
            class_1324 attributeInstance = entity.method_5996(attribute);
            if (attributeInstance != null) attributeInstance.method_6200(template.id());
        });
    }

    /** An attribute modifier a skill gives. */
    public record AttributeTemplate(class_2960 id, double amount, class_1322.class_1323 operation) {
    }
}
