/*
 * Stand-in for Minecraft's HoverEvent (class_2568).
 */
package net.minecraft;

public class class_2568 {
    private final class_5247<?> action;
    private final Object value;

    public <T> class_2568(class_5247<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    /** getValue */
    @SuppressWarnings("unchecked")
    public <T> T method_10891(class_5247<T> action) {
        return this.action == action ? (T) value : null;
    }

    /**
     * Only SHOW_TEXT; the game adds item and entity actions.
     */
    public static class class_5247<T> {
        /** SHOW_TEXT */
        public static final class_5247<class_2561> field_24342 = new class_5247<>();
    }
}
