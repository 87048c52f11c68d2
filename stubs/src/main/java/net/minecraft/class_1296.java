/*
 * Stand-in for Minecraft's AgeableMob (class_1296): a mob that can breed offspring.
 */
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1296 extends class_1308 {
    protected class_1296(class_1299<? extends class_1296> type, class_1937 level) {
        super(type, level);
    }

    /** getBreedOffspring: the child this mob has with the other parent, or none. */
    @Nullable
    public abstract class_1296 method_5613(class_3218 level, class_1296 otherParent);
}
