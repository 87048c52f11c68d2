/*
 * Stand-in for Minecraft's CriteriaTriggers (class_174).
 */
package net.minecraft;

public final class class_174 {
    private class_174() {
    }

    /** CONSUME_ITEM */
    public static final class_2010 field_1198 = new class_2010();
}
