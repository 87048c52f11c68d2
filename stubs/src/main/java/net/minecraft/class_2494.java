/*
 * Stand-in for Minecraft's FloatTag (class_2494).
 */
package net.minecraft;

public record class_2494(float value) implements class_2520 {
    @Override
    public byte method_10711() {
        return 5;
    }

    @Override
    public class_2520 method_10707() {
        return this;
    }

    @Override
    public String method_10714() {
        // No f suffix, unlike the game.
        return String.valueOf(value);
    }
}
