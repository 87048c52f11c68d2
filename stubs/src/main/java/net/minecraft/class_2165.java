/*
 * Stand-in for Minecraft's CommandSource (class_2165).
 */
package net.minecraft;

public interface class_2165 {
    /** sendSystemMessage */
    void method_43496(class_2561 message);
}
