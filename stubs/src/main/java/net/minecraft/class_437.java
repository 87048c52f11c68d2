/*
 * Stand-in for Minecraft's Screen (class_437).
 */
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 title;
    /** font */
    protected class_327 field_22793 = new class_327();

    protected class_437(class_2561 title) {
        this.title = title;
    }
}
