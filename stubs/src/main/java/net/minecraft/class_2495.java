/*
 * Stand-in for Minecraft's IntArrayTag (class_2495); UUIDs are stored as four ints.
 */
package net.minecraft;

import java.util.Arrays;

/**
 * Record equality compares the array by reference; Minecraft's IntArrayTag compares the contents.
 */
public record class_2495(int[] value) implements class_2520 {
    @Override
    public byte method_10711() {
        return 11;
    }

    @Override
    public class_2520 method_10707() {
        return new class_2495(value.clone());
    }

    @Override
    public String method_10714() {
        return Arrays.toString(value);
    }
}
