/*
 * Stand-in for Mysticism's MysticismAttributes: its attributes, registered through the game's
 * attribute registration, so every living entity has them.
 */
package io.github.Memoires.mysticism.registry.attributes;

import net.minecraft.class_1320;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public final class MysticismAttributes {
    private MysticismAttributes() {
    }

    public static final class_6880<class_1320> COLD_BOOST = class_5134.register("mysticism:cold_boost", new class_1320("attribute.name.mysticism.cold_boost", 1.0, 0.0, 1.0E6));

    public static void init() {
    }
}
