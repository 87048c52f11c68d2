/*
 * Stand-in for DataFixerUpper's Codec: here only the string form of enum values is needed.
 */
package com.mojang.serialization;

public interface Codec<A> {
    A decode(String text);
}
