/*
 * Stand-in for Mysticism's MysticismDimensions: its dimension keys.
 */
package io.github.Memoires.mysticism.registry.dimension;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class MysticismDimensions {
    private MysticismDimensions() {
    }

    public static final class_5321<class_1937> ELEMENTAL_REALM = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("mysticism", "elemental_realm"));
}
