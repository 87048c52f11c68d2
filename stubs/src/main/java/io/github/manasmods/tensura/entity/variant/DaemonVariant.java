/*
 * Stand-in for Tensura's DaemonVariant: the lineages (colours) of arch daemons.
 */
package io.github.manasmods.tensura.entity.variant;

import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;

public final class DaemonVariant {
    private DaemonVariant() {
    }

    public enum Linage {
        BLACK(0),
        WHITE(1),
        RED(2),
        PURPLE(3),
        YELLOW(4),
        GREEN(5),
        BLUE(6);

        private final int id;

        Linage(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public static Linage byId(int id) {
            for (Linage linage : values()) if (linage.id == id) return linage;
            return BLACK;
        }

        /** A lineage rolled for a new arch daemon. */
        public static Linage getRandom(ArchDaemonEntity entity) {
            Linage[] values = values();
            return values[entity.method_59922().method_43048(values.length)];
        }
    }
}
