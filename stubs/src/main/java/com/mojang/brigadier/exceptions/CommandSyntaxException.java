/*
 * Stand-in for Brigadier's CommandSyntaxException: a command that cannot be parsed or run, with a
 * translation key and its arguments.
 */
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
    private final String key;
    private final Object[] args;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String key, Object[] args, String input, int cursor) {
        // No stack trace is filled in here, while Brigadier records one unless
        // ENABLE_COMMAND_STACK_TRACES is switched off.
        super(key, null, false, false);
        this.key = key;
        this.args = args;
        this.input = input;
        this.cursor = cursor;
    }

    public static CommandSyntaxException create(String key, StringReader reader, Object... args) {
        return new CommandSyntaxException(key, args, reader == null ? null : reader.getString(), reader == null ? -1 : reader.getCursor());
    }

    public static CommandSyntaxException create(String key, Object... args) {
        return new CommandSyntaxException(key, args, null, -1);
    }

    public String getKey() {
        return key;
    }

    public Object[] getArgs() {
        return args;
    }

    public String getInput() {
        return input;
    }

    public int getCursor() {
        return cursor;
    }
}
