/*
 * Stand-in for Minecraft's Registry (class_2378): ids and holders of one kind of game object.
 * Besides the vanilla lookups it keeps tag memberships, which the real game loads from data packs.
 */
package net.minecraft;

import java.util.Optional;
import java.util.Set;

public interface class_2378<T> extends Iterable<T> {
    /** key (of the registry itself) */
    class_5321<? extends class_2378<T>> method_30517();

    /** getKey(value) */
    class_2960 method_10221(T value);

    /** get(id) */
    T method_10223(class_2960 id);

    /** containsKey */
    boolean method_10250(class_2960 id);

    /** getHolder(key) */
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);

    /** getHolderOrThrow */
    default class_6880.class_6883<T> method_40290(class_5321<T> key) {
        return method_40264(key).orElseThrow(() -> new IllegalStateException("Missing key in " + method_30517() + ": " + key));
    }

    /** wrapAsHolder */
    class_6880<T> method_47983(T value);

    /** keySet */
    Set<class_2960> method_10235();

    /** Registers a value under an id (what the registration phase of the game does). */
    class_6880.class_6883<T> register(class_2960 id, T value);

    /** Tag membership, as data packs would give it. */
    boolean isInTag(class_6862<T> tag, T value);

    void addToTag(class_6862<T> tag, T value);
}
