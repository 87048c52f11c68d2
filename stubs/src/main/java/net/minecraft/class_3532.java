/*
 * Stand-in for Minecraft's Mth (class_3532).
 */
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** hsvToRgb */
    public static int method_15369(float hue, float saturation, float value) {
        return java.awt.Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF;
    }

    /** clamp */
    public static double method_15350(double v, double min, double max) {
        return v < min ? min : Math.min(v, max);
    }

    /** floor */
    public static int method_15357(double v) {
        return (int) Math.floor(v);
    }
}
