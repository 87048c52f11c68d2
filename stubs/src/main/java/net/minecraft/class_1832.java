/*
 * Stand-in for Minecraft's Tier (class_1832): a tool material.
 */
package net.minecraft;

public interface class_1832 {
    /** getUses */
    int method_8025();

    /** getSpeed */
    float method_8027();

    /** getAttackDamageBonus */
    float method_8028();

    /** getIncorrectBlocksForDrops */
    class_6862<class_2248> method_58419();

    /** getEnchantmentValue */
    int method_8026();

    /** getRepairIngredient */
    class_1856 method_8023();
}
