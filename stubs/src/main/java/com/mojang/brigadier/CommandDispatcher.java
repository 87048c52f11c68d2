/*
 * Stand-in for Brigadier's CommandDispatcher: a tree of literal and argument nodes. A line is
 * parsed by trying literals first, then arguments, each of which must end at a space or at the end
 * of the line; the command of the node where the line ends runs.
 */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        // Returns the node now in the tree; after merging into an existing literal of the same
        // name, that is the older node. Brigadier's register returns the freshly built node in
        // either case.
        return (LiteralCommandNode<S>) root.getChild(node.getName());
    }

    public RootCommandNode<S> getRoot() {
        return root;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Parse<S> best = new Parse<>();
        Map<String, Object> arguments = new LinkedHashMap<>();
        Command<S> command = parse(root, reader, source, arguments, best);
        if (command == null) {
            if (best.error != null) throw best.error;
            reader.setCursor(best.cursor);
            throw CommandSyntaxException.create(best.cursor == 0 ? "command.unknown.command" : best.matchedCommand ? "command.unknown.argument" : "command.unknown.argument", reader);
        }
        return command.run(new CommandContext<>(source, best.arguments, input));
    }

    private static final class Parse<S> {
        CommandSyntaxException error;
        int errorCursor = -1;
        int cursor;
        boolean matchedCommand;
        Map<String, Object> arguments;
    }

    private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, Parse<S> best) {
        if (!reader.canRead()) {
            if (node.getCommand() != null) {
                best.arguments = new LinkedHashMap<>(arguments);
                return node.getCommand();
            }
            best.cursor = Math.max(best.cursor, reader.getCursor());
            return null;
        }
        if (node != root) {
            if (reader.peek() != ' ') return null;
            reader.skip();
        }
        int start = reader.getCursor();
        best.cursor = Math.max(best.cursor, start);
        for (CommandNode<S> child : node.getChildren()) {
            if (!(child instanceof LiteralCommandNode<S> literal) || !child.canUse(source)) continue;
            String word = reader.getString().substring(start).split(" ", 2)[0];
            if (word.equals(literal.getLiteral())) {
                reader.setCursor(start + word.length());
                Command<S> found = parse(child, reader, source, arguments, best);
                if (found != null) return found;
            }
            reader.setCursor(start);
        }
        // Argument children are tried here even after a literal matched the word but led nowhere.
        // Brigadier offers only that literal when one matches, and only the arguments otherwise.
        for (CommandNode<S> child : node.getChildren()) {
            if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source)) continue;
            try {
                Object value = argument.getType().parse(reader);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw CommandSyntaxException.create("command.expected.separator", reader);
                }
                arguments.put(argument.getName(), value);
                Command<S> found = parse(child, reader, source, arguments, best);
                if (found != null) return found;
                arguments.remove(argument.getName());
            } catch (CommandSyntaxException e) {
                if (reader.getCursor() >= best.errorCursor) {
                    best.error = e;
                    best.errorCursor = reader.getCursor();
                }
            }
            reader.setCursor(start);
        }
        return null;
    }
}
