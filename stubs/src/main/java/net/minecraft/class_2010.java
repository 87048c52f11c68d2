/*
 * Stand-in for Minecraft's ConsumeItemTrigger (class_2010): advancement triggers are recorded only.
 */
package net.minecraft;

public class class_2010 {
    private int triggered;

    /** trigger */
    public void method_8821(class_3222 player, class_1799 stack) {
        triggered++;
    }

    public int triggered() {
        return triggered;
    }
}
