/*
 * Stand-in for Minecraft's Commands (class_2170): the server's command dispatcher, and running a
 * command line with its errors reported to the source.
 */
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2170 {
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** literal */
    public static LiteralArgumentBuilder<class_2168> method_9247(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    /** argument */
    public static <T> RequiredArgumentBuilder<class_2168, T> method_9244(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    /** getDispatcher */
    public CommandDispatcher<class_2168> method_9235() {
        return dispatcher;
    }

    /** performPrefixedCommand: a syntax error goes back to the source as a failure. */
    public void method_44252(class_2168 source, String command) {
        if (command.startsWith("/")) command = command.substring(1);
        try {
            dispatcher.execute(command, source);
        } catch (CommandSyntaxException e) {
            class_2561 message = class_2561.method_43469(e.getKey(), e.getArgs());
            source.method_9213(class_2561.method_43473().method_10852(message));
            if (e.getInput() != null && e.getCursor() >= 0) {
                source.method_9213(class_2561.method_43470(e.getInput().substring(0, Math.min(e.getCursor(), e.getInput().length())) + "<--[HERE]"));
            }
        }
    }

    /** CommandSelection */
    public enum class_5364 {
        field_25419, // ALL
        field_25420, // DEDICATED
        field_25421  // INTEGRATED
    }
}
