/*
 * Stand-in for Minecraft's Animal (class_1429): an ageable mob that is fed with its food.
 */
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 level) {
        super(type, level);
    }

    /** isFood: whether the stack is food this animal eats. */
    public abstract boolean method_6481(class_1799 stack);
}
