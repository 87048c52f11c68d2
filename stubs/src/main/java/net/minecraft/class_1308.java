/*
 * Stand-in for Minecraft's Mob (class_1308): a living entity that picks a target. Picking one fires
 * ManasCore's targeting hook on the target's race.
 */
package net.minecraft;

import io.github.manasmods.manascore.impl.ManasCoreHooks;

public abstract class class_1308 extends class_1309 {
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) {
        super(type, level);
    }

    /** createMobAttributes */
    public static class_5132.class_5133 method_26828() {
        return method_26827();
    }

    /** getTarget */
    public class_1309 method_5968() {
        return target;
    }

    /** setTarget */
    public void method_5980(class_1309 target) {
        this.target = target == null ? null : ManasCoreHooks.onBeingTargeted(target, this);
    }

    /** finalizeSpawn */
    public void method_5943() {
    }
}
