/*
 * Stand-in for Minecraft's MutableComponent (class_5250): literal or translatable text with a style
 * and appended siblings.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
    private final String text;
    private final Object[] args;
    private final boolean translatable;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String text, Object[] args, boolean translatable) {
        this.text = text;
        this.args = args;
        this.translatable = translatable;
    }

    /** The translation key, or null for literal text. */
    public String getKey() {
        return translatable ? text : null;
    }

    public Object[] getArgs() {
        return args;
    }

    @Override
    public class_2583 method_10866() {
        return style;
    }

    @Override
    public List<class_2561> method_10855() {
        return siblings;
    }

    @Override
    public String ownText() {
        if (!translatable) return text;
        // Component arguments become plain strings here, so their style is lost, while Minecraft
        // inserts them as components.
        Object[] resolved = Arrays.stream(args).map(a -> a instanceof class_2561 c ? c.getString() : String.valueOf(a)).toArray();
        return class_2477.method_10517().format(text, resolved);
    }

    @Override
    public class_5250 method_27661() {
        class_5250 copy = new class_5250(text, args, translatable);
        copy.style = style;
        copy.siblings.addAll(siblings);
        return copy;
    }

    /** append */
    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    /** append(String) */
    public class_5250 method_27693(String text) {
        return method_10852(class_2561.method_43470(text));
    }

    /** setStyle */
    public class_5250 method_10862(class_2583 style) {
        this.style = style;
        return this;
    }

    /** withStyle(ChatFormatting) */
    public class_5250 method_27692(class_124 formatting) {
        this.style = style.method_10978(formatting);
        return this;
    }

    /** withStyle(UnaryOperator) */
    public class_5250 method_27694(UnaryOperator<class_2583> op) {
        this.style = op.apply(style);
        return this;
    }

    /** withColor(int) */
    public class_5250 method_54663(int rgb) {
        return method_27694(s -> s.method_36139(rgb));
    }

    @Override
    public String toString() {
        return getString();
    }
}
