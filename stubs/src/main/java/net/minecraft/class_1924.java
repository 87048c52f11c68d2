/*
 * Stand-in for Minecraft's EntityGetter (class_1924).
 */
package net.minecraft;

import java.util.List;

public interface class_1924 {
    /** players */
    List<? extends class_1657> method_18456();

    /** getEntitiesOfClass */
    <T extends class_1297> List<T> method_18467(Class<T> type, class_238 area);
}
