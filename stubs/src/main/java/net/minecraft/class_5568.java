/*
 * Stand-in for Minecraft's EntityAccess (class_5568).
 */
package net.minecraft;

import java.util.UUID;

public interface class_5568 {
    /** getId */
    int method_5628();

    /** getUUID */
    UUID method_5667();

    /** getBoundingBox */
    class_238 method_5829();
}
