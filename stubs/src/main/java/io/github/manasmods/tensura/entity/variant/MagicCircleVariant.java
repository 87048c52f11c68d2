/*
 * Stand-in for Tensura's MagicCircleVariant: the look of a magic circle (drawn only on clients).
 */
package io.github.manasmods.tensura.entity.variant;

public enum MagicCircleVariant {
    EARTH,
    FLAME,
    WATER,
    WIND,
    SPACE,
    DARKNESS,
    LIGHT,
    HOLY,
    NECROMANCY,
    MISC
}
