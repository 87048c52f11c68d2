/*
 * Part of the Tensura stand-in: a tool or weapon of a tier. Its durability is the tier's uses;
 * held in the main hand it gives attack damage (the weapon's base plus the tier's bonus) and its
 * attack speed, as the game's base attack modifiers.
 */
package io.github.manasmods.tensura.item;

import java.util.function.BiConsumer;

import net.minecraft.class_1304;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1832;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class SimpleTieredItem extends net.minecraft.class_1792 {
    /** The game's ids of a held item's attack modifiers. */
    public static final class_2960 BASE_ATTACK_DAMAGE_ID = class_2960.method_60656("base_attack_damage");
    public static final class_2960 BASE_ATTACK_SPEED_ID = class_2960.method_60656("base_attack_speed");
    private final class_1832 tier;
    private final float attackDamage;
    private final float attackSpeed;

    public SimpleTieredItem(class_1832 tier, float baseDamage, float attackSpeed, class_1793 properties) {
        super(properties.method_7895(tier.method_8025()));
        this.tier = tier;
        this.attackDamage = baseDamage + tier.method_8028();
        this.attackSpeed = attackSpeed;
    }

    public class_1832 getTier() {
        return tier;
    }

    /** The attack damage the item adds: the weapon's base plus the tier's bonus. */
    public float getAttackDamage() {
        return attackDamage;
    }

    @Override
    public void forEachAttributeModifier(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
        if (slot != class_1304.field_6173) return;
        consumer.accept(class_5134.field_23721, new class_1322(BASE_ATTACK_DAMAGE_ID, attackDamage, class_1322.class_1323.field_6328));
        consumer.accept(class_5134.field_23723, new class_1322(BASE_ATTACK_SPEED_ID, attackSpeed, class_1322.class_1323.field_6328));
    }
}
