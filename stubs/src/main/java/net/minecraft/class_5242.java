/*
 * Stand-in for Minecraft's UuidArgument (class_5242).
 */
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.UUID;

public class class_5242 implements ArgumentType<UUID> {
    /** uuid */
    public static class_5242 method_27643() {
        return new class_5242();
    }

    /** getUuid */
    public static UUID method_27645(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, UUID.class);
    }

    @Override
    public UUID parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // This takes a whole unquoted word, while Minecraft takes only the leading run of hex
        // digits and dashes.
        String word = reader.readWord();
        try {
            return UUID.fromString(word);
        } catch (IllegalArgumentException e) {
            reader.setCursor(start);
            throw CommandSyntaxException.create("argument.uuid.invalid", reader);
        }
    }
}
