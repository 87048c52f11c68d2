/*
 * Stand-in for Tensura's TensuraEntityTags: entity type tags (filled at start, as Tensura's data
 * pack would).
 */
package io.github.manasmods.tensura.data;

import net.minecraft.class_1299;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class TensuraEntityTags {
    private TensuraEntityTags() {
    }

    private static class_6862<class_1299<?>> tag(String name) {
        return class_6862.method_40092(class_7924.field_41266, class_2960.method_60655("tensura", name));
    }

    public static final class_6862<class_1299<?>> NON_LIVING = tag("non_living");
    public static final class_6862<class_1299<?>> NO_FEAR = tag("no_fear");
    public static final class_6862<class_1299<?>> NO_SPIRITUAL_DAMAGE = tag("no_spiritual_damage");
    public static final class_6862<class_1299<?>> TREASURE_ENTITY = tag("treasure_entity");
    /** Entities with no blood to drain. */
    public static final class_6862<class_1299<?>> BLOODLESS = tag("bloodless");
}
