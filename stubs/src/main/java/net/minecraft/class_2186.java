/*
 * Stand-in for Minecraft's EntityArgument (class_2186): parses an entity selector.
 */
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<class_2300> {
    private final boolean single;
    private final boolean playersOnly;

    private class_2186(boolean single, boolean playersOnly) {
        this.single = single;
        this.playersOnly = playersOnly;
    }

    /** entity */
    public static class_2186 method_9309() {
        return new class_2186(true, false);
    }

    /** entities */
    public static class_2186 method_9306() {
        return new class_2186(false, false);
    }

    /** player */
    public static class_2186 method_9305() {
        return new class_2186(true, true);
    }

    /** players */
    public static class_2186 method_9308() {
        return new class_2186(false, true);
    }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readWord();
        if (word.isEmpty()) {
            reader.setCursor(start);
            throw CommandSyntaxException.create("argument.entity.invalid", reader);
        }
        // Rejects only the exact words @a and @e, whereas the game's parser also reads bracketed
        // options such as limit, which this one never looks at.
        if (single && (word.equals("@a") || word.equals("@e"))) {
            reader.setCursor(start);
            throw CommandSyntaxException.create(playersOnly ? "argument.player.toomany" : "argument.entity.toomany", reader);
        }
        if (playersOnly && word.equals("@e")) {
            reader.setCursor(start);
            throw CommandSyntaxException.create("argument.player.entities", reader);
        }
        return new class_2300(word, playersOnly);
    }
}
