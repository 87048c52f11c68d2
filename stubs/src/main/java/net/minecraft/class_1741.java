/*
 * Stand-in for Minecraft's ArmorMaterial (class_1741).
 */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public record class_1741(Map<class_1738.class_8051, Integer> comp_2299, int comp_2300, class_6880<class_3414> comp_2301,
                         Supplier<class_1856> comp_2302, List<Object> comp_2303, float comp_2304, float comp_2305) {
    /** getDefense */
    public int method_48403(class_1738.class_8051 type) {
        return comp_2299.getOrDefault(type, 0);
    }
}
