/*
 * Stand-in for Minecraft's Item (class_1792): its properties, default components, use and the
 * attribute modifiers it gives in an equipment slot. Architectury's injected methods are here too.
 */
package net.minecraft;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class class_1792 implements class_1935 {
    private final class_1793 properties;

    public class_1792(class_1793 properties) {
        this.properties = properties;
    }

    /** The item's default component values. */
    public Map<class_9331<?>, Object> defaultComponents() {
        return properties.components;
    }

    public boolean isFireResistant() {
        return properties.fireResistant;
    }

    /** getMaxStackSize */
    public int method_7882() {
        return properties.components.containsKey(class_9334.field_50072) ? 1 : properties.maxStackSize;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** The attribute modifiers the item gives in a slot (data components in the game). */
    public void forEachAttributeModifier(class_1304 slot, BiConsumer<class_6880<class_1320>, class_1322> consumer) {
    }

    /** getUseDuration */
    public int method_7881(class_1799 stack, class_1309 entity) {
        return 0;
    }

    /** use */
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        return class_1271.method_22430(player.method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171));
    }

    /** useOn */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** releaseUsing */
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
    }

    /** finishUsingItem */
    public class_1799 method_7861(class_1799 stack, class_1937 level, class_1309 entity) {
        // This always returns the stack untouched, unlike the game, which eats the stack when it
        // has a food component.
        return stack;
    }

    /** getDescriptionId */
    public String method_7876() {
        class_2960 id = arch$registryName();
        return id == null ? "item.unregistered" : "item." + id.method_12836() + "." + id.method_12832();
    }

    /** Architectury: the item's registry id. */
    public class_2960 arch$registryName() {
        return class_7923.field_41178.method_10250(class_7923.field_41178.method_10221(this)) ? class_7923.field_41178.method_10221(this) : null;
    }

    /** Architectury: the item's registry holder. */
    public class_6880<class_1792> arch$holder() {
        return class_7923.field_41178.method_47983(this);
    }

    @Override
    public String toString() {
        class_2960 id = arch$registryName();
        return id == null ? super.toString() : id.toString();
    }

    /** Properties */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        int maxStackSize = 64;
        boolean fireResistant;
        RegistrySupplier<class_1761> tab;

        /** fireResistant */
        public class_1793 method_24359() {
            this.fireResistant = true;
            return this;
        }

        /** stacksTo */
        public class_1793 method_7889(int size) {
            this.maxStackSize = size;
            return this;
        }

        /** durability */
        public class_1793 method_7895(int durability) {
            // The game also sets the maximum stack size to one here; this stub instead checks for
            // durability in getMaxStackSize.
            components.put(class_9334.field_50072, durability);
            components.put(class_9334.field_49629, 0);
            return this;
        }

        /** component */
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /** Architectury: the creative tab of the item. */
        public class_1793 arch$tab(RegistrySupplier<class_1761> tab) {
            this.tab = tab;
            return this;
        }
    }
}
