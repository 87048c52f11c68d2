/*
 * Stand-in for Brigadier's CommandContext: the source and the parsed arguments of a command.
 */
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S> {
    private final S source;
    private final Map<String, Object> arguments;
    private final String input;

    public CommandContext(S source, Map<String, Object> arguments, String input) {
        this.source = source;
        this.arguments = arguments;
        this.input = input;
    }

    public S getSource() {
        return source;
    }

    public String getInput() {
        return input;
    }

    public <V> V getArgument(String name, Class<V> type) {
        Object value = arguments.get(name);
        if (value == null) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // For a primitive class, any value passes here without a check, whereas Brigadier checks
        // the value against the wrapper type.
        if (type.isPrimitive() || type.isInstance(value)) {
            @SuppressWarnings("unchecked")
            V v = (V) value;
            return v;
        }
        throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + type);
    }

    public boolean hasArgument(String name) {
        return arguments.containsKey(name);
    }
}
