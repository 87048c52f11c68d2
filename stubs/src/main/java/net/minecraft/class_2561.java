/*
 * Stand-in for Minecraft's Component (class_2561): chat and UI text.
 */
package net.minecraft;

import java.util.List;

public interface class_2561 {
    /** getStyle */
    class_2583 method_10866();

    /** getSiblings */
    List<class_2561> method_10855();

    /** The text of this component alone, without its siblings, resolved through the language. */
    String ownText();

    /** The whole text, siblings included (StringVisitable#getString keeps its name). */
    default String getString() {
        StringBuilder b = new StringBuilder(ownText());
        for (class_2561 sibling : method_10855()) b.append(sibling.getString());
        return b.toString();
    }

    /** copy */
    class_5250 method_27661();

    /** translatable(key, args) */
    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args, true);
    }

    /** translatable(key) */
    static class_5250 method_43471(String key) {
        return new class_5250(key, new Object[0], true);
    }

    /** literal */
    static class_5250 method_43470(String text) {
        return new class_5250(text, new Object[0], false);
    }

    /** empty */
    static class_5250 method_43473() {
        return new class_5250("", new Object[0], false);
    }
}
