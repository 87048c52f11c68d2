/*
 * Stand-in for Minecraft's SingletonArgumentInfo (class_2319): how an argument type is sent to
 * clients; here it keeps the factory that makes the argument.
 */
package net.minecraft;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class class_2319<A extends ArgumentType<?>> {
    private final Supplier<A> factory;

    private class_2319(Supplier<A> factory) {
        this.factory = factory;
    }

    /** contextFree */
    public static <T extends ArgumentType<?>> class_2319<T> method_41999(Supplier<T> factory) {
        return new class_2319<>(factory);
    }

    /** A new argument from the factory, as a client would rebuild it. */
    public A create() {
        return factory.get();
    }
}
