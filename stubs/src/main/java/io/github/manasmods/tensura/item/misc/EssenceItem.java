/*
 * Part of the Tensura stand-in: an essence a player uses up (daemon essence, and Mysticism's
 * cryptid essence). A use takes one from the stack (none in creative); the game counts it in the
 * player's used-item statistic.
 */
package io.github.manasmods.tensura.item.misc;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

public class EssenceItem extends class_1792 {
    public EssenceItem(class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
        if (stack.method_7960()) return class_1271.method_22431(stack);
        if (!player.method_7337()) stack.method_7934(1);
        return class_1271.method_22428(stack);
    }
}
