/*
 * Stand-in for Minecraft's StringRepresentable (class_3542).
 */
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface class_3542 {
    /** getSerializedName */
    String method_15434();

    /** fromEnum */
    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) {
        return new class_7292<>(values);
    }

    /** EnumCodec: reads and writes an enum constant by its serialized name. */
    class class_7292<E extends Enum<E> & class_3542> implements Codec<E> {
        private final Supplier<E[]> values;

        public class_7292(Supplier<E[]> values) {
            this.values = values;
        }

        /** byName */
        public E method_42633(String name) {
            return Arrays.stream(values.get()).filter(e -> e.method_15434().equals(name)).findFirst().orElse(null);
        }

        /**
         * An unknown name decodes to null here, while Minecraft's enum codec gives an error
         * result.
         */
        @Override
        public E decode(String name) {
            return method_42633(name);
        }

        public E[] values() {
            return values.get();
        }
    }
}
