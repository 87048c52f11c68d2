/*
 * Stand-in for Minecraft's StringRepresentableArgument (class_7485): an enum argument read by its
 * serialized name.
 */
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

public class class_7485<T extends Enum<T> & class_3542> implements ArgumentType<T> {
    private final Codec<T> codec;
    private final Supplier<T[]> values;

    protected class_7485(Codec<T> codec, Supplier<T[]> values) {
        this.codec = codec;
        this.values = values;
    }

    /** parse: an unknown name is "argument.enum.invalid". */
    public T method_44091(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String name = reader.readUnquotedString();
        T value = codec.decode(name);
        if (value == null) {
            reader.setCursor(start);
            throw CommandSyntaxException.create("argument.enum.invalid", reader, name);
        }
        return value;
    }

    /** The ArgumentType method that method_44091 implements (only a bridge in the game's classes). */
    @Override
    public T parse(StringReader reader) throws CommandSyntaxException {
        return method_44091(reader);
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        return class_2172.method_9265(Arrays.stream(values.get()).map(class_3542::method_15434).map(this::method_49545).toList(), builder);
    }

    /** convertId */
    protected String method_49545(String id) {
        return id;
    }
}
