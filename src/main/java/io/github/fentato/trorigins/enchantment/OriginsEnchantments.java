package io.github.fentato.trorigins.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Keys of the blessing enchantments engraved on the element variants of the dragotite gear. The
 * ids must stay equal to the strings in OriginsConfigs.enchantments.
 */
public class OriginsEnchantments {
    /**
     * Each name becomes an id such as trorigins:blessing_abyss; renaming one breaks the match with
     * the config strings.
     */
    public static final class_5321<class_1887> BLESSING_ABYSS = key("blessing_abyss");
    public static final class_5321<class_1887> BLESSING_EARTH = key("blessing_earth");
    public static final class_5321<class_1887> BLESSING_FROST = key("blessing_frost");
    public static final class_5321<class_1887> BLESSING_SCORCH = key("blessing_scorch");
    public static final class_5321<class_1887> BLESSING_STAR = key("blessing_star");
    public static final class_5321<class_1887> BLESSING_STORM = key("blessing_storm");

    private static class_5321<class_1887> key(String name) {
        // Only builds a key in the enchantment registry; creating it here registers nothing.
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("trorigins", name));
    }
}
