/*
 * Stand-in for Minecraft's GameRules (class_1928): named boolean rules with defaults.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1928 {
    private static final Map<String, class_4313<class_4310>> KEYS = new LinkedHashMap<>();
    private static final Map<String, Boolean> DEFAULTS = new LinkedHashMap<>();
    private final Map<String, Boolean> values = new LinkedHashMap<>(DEFAULTS);

    /** register a boolean rule */
    public static class_4313<class_4310> register(String name, boolean defaultValue) {
        class_4313<class_4310> key = new class_4313<>(name);
        KEYS.put(name, key);
        DEFAULTS.put(name, defaultValue);
        return key;
    }

    /** getBoolean */
    public boolean method_8355(class_4313<class_4310> key) {
        // An unknown rule reads false here; in Minecraft it throws.
        return values.getOrDefault(key.method_20771(), DEFAULTS.getOrDefault(key.method_20771(), false));
    }

    /** Sets a rule by name; false when there is no such rule. */
    public boolean set(String name, boolean value) {
        if (!KEYS.containsKey(name)) return false;
        values.put(name, value);
        return true;
    }

    /** Key */
    public static final class class_4313<T> {
        private final String id;

        public class_4313(String id) {
            this.id = id;
        }

        /** getId */
        public String method_20771() {
            return id;
        }
    }

    /** BooleanValue */
    public static class class_4310 {
    }
}
