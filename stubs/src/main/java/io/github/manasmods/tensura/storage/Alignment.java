/*
 * Stand-in for Tensura's Alignment: the side an entity's existence stands on.
 */
package io.github.manasmods.tensura.storage;

public enum Alignment {
    DEFAULT,
    HOLY,
    CHAOS,
    MAJIN;

    /** The alignment of a saved name; DEFAULT for an unknown one. */
    public static Alignment byName(String name) {
        for (Alignment alignment : values()) if (alignment.name().equalsIgnoreCase(name)) return alignment;
        return DEFAULT;
    }
}
