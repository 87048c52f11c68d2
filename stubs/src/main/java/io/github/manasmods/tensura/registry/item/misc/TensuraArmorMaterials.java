/*
 * Part of the Tensura stand-in: the armour materials of its gear metals.
 */
package io.github.manasmods.tensura.registry.item.misc;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.registry.item.TensuraMaterialItems;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_3417;
import net.minecraft.class_7924;

public final class TensuraArmorMaterials {
    private static final DeferredRegister<class_1741> MATERIALS = DeferredRegister.create("tensura", class_7924.field_48977);

    private TensuraArmorMaterials() {
    }

    private static RegistrySupplier<class_1741> register(String name, int boots, int leggings, int chestplate, int helmet, int enchantment,
                                                         Supplier<class_1792> ingot, float toughness, float knockback) {
        return MATERIALS.register(name, () -> {
            Map<class_1738.class_8051, Integer> defense = new EnumMap<>(class_1738.class_8051.class);
            defense.put(class_1738.class_8051.field_41937, boots);
            defense.put(class_1738.class_8051.field_41936, leggings);
            defense.put(class_1738.class_8051.field_41935, chestplate);
            defense.put(class_1738.class_8051.field_41934, helmet);
            return new class_1741(defense, enchantment, class_3417.field_21866, () -> class_1856.method_8091(ingot.get()), List.of(), toughness, knockback);
        });
    }

    public static final RegistrySupplier<class_1741> MITHRIL = register("mithril", 4, 7, 9, 4, 20, TensuraMaterialItems.MITHRIL_INGOT, 3.0F, 0.1F);
    public static final RegistrySupplier<class_1741> PURE_MAGISTEEL = register("pure_magisteel", 5, 8, 10, 5, 25, TensuraMaterialItems.PURE_MAGISTEEL_INGOT, 4.0F, 0.2F);
    public static final RegistrySupplier<class_1741> HIHIIROKANE = register("hihiirokane", 8, 11, 13, 8, 40, TensuraMaterialItems.HIHIIROKANE_INGOT, 6.0F, 0.5F);

    public static void init() {
        MATERIALS.register();
    }
}
