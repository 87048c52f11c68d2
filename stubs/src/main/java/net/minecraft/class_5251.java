/*
 * Stand-in for Minecraft's TextColor (class_5251).
 */
package net.minecraft;

public record class_5251(int value) {
    /** fromRgb */
    public static class_5251 method_27717(int rgb) {
        return new class_5251(rgb & 0xFFFFFF);
    }

    /** fromLegacyFormat */
    public static class_5251 method_27718(class_124 formatting) {
        return formatting.method_532() == null ? null : new class_5251(formatting.method_532());
    }

    /** getValue */
    public int method_27716() {
        return value;
    }
}
