/*
 * Stand-in for Minecraft's SynchedEntityData (class_2945): an entity's tracked values.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> values;

    private class_2945(Map<Integer, Object> values) {
        this.values = values;
    }

    /** defineId: every accessor gets its own id. */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> serializer) {
        // Ids come from one counter shared by every class here, while the game numbers them per
        // entity class hierarchy.
        return new class_2940<>(nextId++, serializer);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> accessor) {
        if (!values.containsKey(accessor.comp_2327())) throw new IllegalArgumentException("Data value id not found: " + accessor.comp_2327());
        return (T) values.get(accessor.comp_2327());
    }

    /** set */
    public <T> void method_12778(class_2940<T> accessor, T value) {
        values.put(accessor.comp_2327(), value);
    }

    /** Builder */
    public static class class_9222 {
        private final Map<Integer, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {
        }

        /** define */
        public <T> class_9222 method_56912(class_2940<T> accessor, T value) {
            values.put(accessor.comp_2327(), value);
            return this;
        }

        /** build */
        public class_2945 method_56914() {
            return new class_2945(values);
        }
    }
}
