/*
 * Stand-in for Minecraft's DefaultedMappedRegistry (class_2348).
 */
package net.minecraft;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultKey;

    public class_2348(String defaultKey, class_5321<? extends class_2378<T>> key) {
        super(key);
        this.defaultKey = class_2960.method_60654(defaultKey);
    }

    @Override
    public class_2960 method_10137() {
        return defaultKey;
    }

    @Override
    public T method_10223(class_2960 id) {
        T value = super.method_10223(id);
        return value != null ? value : super.method_10223(defaultKey);
    }

    @Override
    public class_2960 method_10221(T value) {
        class_2960 id = super.method_10221(value);
        return id != null ? id : defaultKey;
    }
}
