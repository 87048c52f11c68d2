/*
 * Supplies a command argument type for AngelColor by building the superclass from AngelColor.CODEC
 * and the values() supplier. The private constructor leaves color() as the only way to get an
 * instance, and getColor reads a parsed value back out of a command context by name. Tab
 * completion uses its own list from AngelColor.getCommandSuggestColor(), while parsing goes
 * through the inherited method_44091.
 */
package io.github.fentato.trorigins.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import io.github.fentato.trorigins.storage.originAngel.AngelColor;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_7485;

import org.jetbrains.annotations.NotNull;

public class AngelColorArgument extends class_7485<AngelColor> {
    private AngelColorArgument() {
        super(AngelColor.CODEC, AngelColor::values);
    }

    /**
     * Returns a new instance on every call; the private constructor makes this factory the only
     * entry point.
     */
    public static AngelColorArgument color(){
        return new AngelColorArgument();
    }

    /**
     * Works only after an argument named pName was parsed as an AngelColor; Brigadier's
     * getArgument throws IllegalArgumentException when no argument has that name or its type
     * differs.
     */
    public static AngelColor getColor(CommandContext<class_2168> pContext, String pName) {
        return pContext.getArgument(pName, AngelColor.class);
    }

    @Override
    @NotNull
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> commandContext, SuggestionsBuilder suggestionsBuilder) {
        // Offers only the colors from getCommandSuggestColor(), a list obtained apart from the
        // values() supplier used for parsing; each passes through method_15434 and then
        // method_49545 before being matched against the builder's input.
        return class_2172.method_9265(
                AngelColor.getCommandSuggestColor().stream()
                        .map(AngelColor::method_15434)
                        .map(this::method_49545)
                        .collect(Collectors.toList()), suggestionsBuilder);
    }

    /**
     * Delegates to the inherited parse, declared with the enum type that ArgumentType requires.
     */
    @Override
    public AngelColor parse(StringReader pReader) throws CommandSyntaxException {
        return super.method_44091(pReader);
    }
}
