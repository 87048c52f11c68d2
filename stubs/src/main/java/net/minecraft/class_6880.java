/*
 * Stand-in for Minecraft's Holder (class_6880): a registered value with its key.
 */
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    /** value */
    T comp_349();

    /** unwrapKey */
    Optional<class_5321<T>> method_40230();

    /** is(TagKey) */
    boolean method_40220(class_6862<T> tag);

    static <T> class_6880<T> method_40223(T value) {
        // Built here as a Reference with no key or owner, while in Minecraft this gives a direct
        // holder, which is not a Reference.
        return new class_6883<>(null, value, null);
    }

    /** Holder.Reference: a holder owned by a registry. */
    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        private final class_2378<T> owner;

        public class_6883(class_5321<T> key, T value, class_2378<T> owner) {
            this.key = key;
            this.value = value;
            this.owner = owner;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.ofNullable(key);
        }

        /** key */
        public class_5321<T> method_40237() {
            return key;
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            return owner != null && owner.isInTag(tag, value);
        }

        @Override
        public String toString() {
            return key == null ? String.valueOf(value) : key.method_29177().toString();
        }
    }
}
