/*
 * Supplies a command argument type for DragonElement by building the superclass from
 * DragonElement.CODEC and the values() supplier. The private constructor leaves element() as the
 * only way to get an instance, and getElement reads a parsed value back out of a command context
 * by name. Tab completion uses its own list from DragonElement.getCommandSuggestColor(), while
 * parsing goes through the inherited method_44091.
 */
package io.github.fentato.trorigins.command.argument;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.class_2168;
import net.minecraft.class_2172;
import net.minecraft.class_7485;

import org.jetbrains.annotations.NotNull;

public class DragonElementArgument extends class_7485<DragonElement> {
    private DragonElementArgument() {
        super(DragonElement.CODEC, DragonElement::values);
    }

    /**
     * Returns a new instance on every call; the private constructor makes this factory the only
     * entry point.
     */
    public static DragonElementArgument element(){
        return new DragonElementArgument();
    }

    /**
     * Works only after an argument named pName was parsed as a DragonElement; Brigadier's
     * getArgument throws IllegalArgumentException when no argument has that name or its type
     * differs.
     */
    public static DragonElement getElement(CommandContext<class_2168> pContext, String pName) {
        return pContext.getArgument(pName, DragonElement.class);
    }

    @Override
    @NotNull
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> commandContext, SuggestionsBuilder suggestionsBuilder) {
        // Offers only the elements from getCommandSuggestColor(), a list obtained apart from the
        // values() supplier used for parsing; each passes through method_15434 and then
        // method_49545 before being matched against the builder's input.
        return class_2172.method_9265(
                DragonElement.getCommandSuggestColor().stream()
                        .map(DragonElement::method_15434)
                        .map(this::method_49545)
                        .collect(Collectors.toList()), suggestionsBuilder);
    }

    /**
     * Delegates to the inherited parse, declared with the enum type that ArgumentType requires.
     */
    @Override
    public DragonElement parse(StringReader pReader) throws CommandSyntaxException {
        return super.method_44091(pReader);
    }
}
