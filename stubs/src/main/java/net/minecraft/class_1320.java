/*
 * Stand-in for Minecraft's Attribute (class_1320): a named value with a default and bounds.
 */
package net.minecraft;

public class class_1320 {
    private final String descriptionId;
    private final double defaultValue;
    private final double min;
    private final double max;

    public class_1320(String descriptionId, double defaultValue, double min, double max) {
        this.descriptionId = descriptionId;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
    }

    /** getDefaultValue */
    public double method_6194() {
        return defaultValue;
    }

    /** sanitizeValue */
    public double method_6165(double value) {
        return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value));
    }

    /** getDescriptionId */
    public String method_26830() {
        return descriptionId;
    }
}
