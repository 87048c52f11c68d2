/*
 * Stand-in for Tensura's TensuraTags: tags of vanilla registries (filled at start, as Tensura's data
 * pack would).
 */
package io.github.manasmods.tensura.data;

import net.minecraft.class_1291;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public final class TensuraTags {
    private TensuraTags() {
    }

    public static final class Enchantments {
        private Enchantments() {
        }

        /** Engravings gear passes on when it evolves. */
        public static final class_6862<class_1887> INHERITANCE_ENGRAVING = class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("tensura", "inheritance_engraving"));
    }

    public static final class MobEffects {
        private MobEffects() {
        }

        private static class_6862<class_1291> tag(String name) {
            return class_6862.method_40092(class_7924.field_41208, class_2960.method_60655("tensura", name));
        }

        public static final class_6862<class_1291> HIDDEN_ICON = tag("hidden_icon");
        public static final class_6862<class_1291> SKILL_BUFF = tag("skill_buff");
        public static final class_6862<class_1291> TRANSFORMATION = tag("transformation");
    }
}
