/*
 * Stand-in for Tensura's TensuraDimensions: its dimension keys (the server makes a level for any
 * key on demand).
 */
package io.github.manasmods.tensura.registry.dimension;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public final class TensuraDimensions {
    private TensuraDimensions() {
    }

    public static final class_5321<class_1937> HELL = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("tensura", "hell"));
    public static final class_5321<class_1937> LABYRINTH = class_5321.method_29179(class_7924.field_41223, class_2960.method_60655("tensura", "labyrinth"));
}
