/*
 * Stand-in for Minecraft's ConsumeItemTrigger (class_2010): no advancements are granted here.
 */
package net.minecraft;

public class class_2010 {
    /** trigger */
    public void method_8821(class_3222 player, class_1799 stack) {
    }
}
