/*
 * Stand-in for Minecraft's StatsCounter (class_3469).
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3469 {
    private final Map<class_3445<?>, Integer> values = new HashMap<>();

    /** getValue */
    public int method_15025(class_3445<?> stat) {
        return values.getOrDefault(stat, 0);
    }

    /** setValue */
    public void method_15023(class_1657 player, class_3445<?> stat, int value) {
        values.put(stat, value);
    }

    /** increment */
    public void method_15022(class_1657 player, class_3445<?> stat, int amount) {
        // The sum wraps on int overflow here, while Minecraft caps it at Integer.MAX_VALUE.
        method_15023(player, stat, method_15025(stat) + amount);
    }
}
