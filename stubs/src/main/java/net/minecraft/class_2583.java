/*
 * Stand-in for Minecraft's Style (class_2583): colour, bold and the click and hover events of text.
 */
package net.minecraft;

public final class class_2583 {
    /** EMPTY */
    public static final class_2583 field_24360 = new class_2583(null, false, null, null);
    private final class_5251 color;
    private final boolean bold;
    private final class_2558 clickEvent;
    private final class_2568 hoverEvent;

    private class_2583(class_5251 color, boolean bold, class_2558 clickEvent, class_2568 hoverEvent) {
        this.color = color;
        this.bold = bold;
        this.clickEvent = clickEvent;
        this.hoverEvent = hoverEvent;
    }

    /** getColor */
    public class_5251 method_10973() {
        return color;
    }

    /** getClickEvent */
    public class_2558 method_10970() {
        return clickEvent;
    }

    /** getHoverEvent */
    public class_2568 method_10969() {
        return hoverEvent;
    }

    /** withColor(TextColor) */
    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color, bold, clickEvent, hoverEvent);
    }

    /** withColor(ChatFormatting) */
    public class_2583 method_10977(class_124 formatting) {
        // A null format keeps the colour here; the game clears it.
        return formatting == null ? this : method_27703(class_5251.method_27718(formatting));
    }

    /** withColor(int rgb) */
    public class_2583 method_36139(int rgb) {
        return method_27703(class_5251.method_27717(rgb));
    }

    /** withBold */
    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold != null && bold, clickEvent, hoverEvent);
    }

    /** withClickEvent */
    public class_2583 method_10958(class_2558 event) {
        return new class_2583(color, bold, event, hoverEvent);
    }

    /** withHoverEvent */
    public class_2583 method_10949(class_2568 event) {
        return new class_2583(color, bold, clickEvent, event);
    }

    /** applyFormat */
    public class_2583 method_10978(class_124 formatting) {
        if (formatting == class_124.field_1067) return method_10982(true);
        return formatting.method_543() ? method_10977(formatting) : this;
    }
}
