/*
 * Stand-in for Minecraft's DataComponentPatch (class_9326): component values that differ from an
 * item's defaults.
 */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9326 {
    /** EMPTY */
    public static final class_9326 field_49588 = new class_9326(Map.of());
    /**
     * Unlike the game's patch, this one cannot mark a component as removed.
     */
    private final Map<class_9331<?>, Object> values;

    public class_9326(Map<class_9331<?>, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Map<class_9331<?>, Object> values() {
        return values;
    }
}
