/*
 * Declares a deferred register under the "trorigins" namespace, keyed to class_7924.field_48977,
 * and adds one entry, DRAGOTITE. Nothing is submitted until init calls register().
 */
package io.github.fentato.trorigins.registry.items.misc;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.registry.items.OriginsMaterialItems;

import java.util.EnumMap;
import java.util.List;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_3417;
import net.minecraft.class_7924;

public class OriginsArmorMaterials {

    public static final DeferredRegister<class_1741> ARMOR_MATERIALS = DeferredRegister.create("trorigins", class_7924.field_48977);

    /**
     * The outer lambda builds the value only when the register asks for it. The EnumMap holds 10,
     * 13, 15 and 10 against four class_1738.class_8051 constants. The ingredient is a further
     * supplier, so DRAGOTITE_INGOT.get() is read only when that inner supplier runs.
     */
    public static final RegistrySupplier<class_1741> DRAGOTITE = ARMOR_MATERIALS.register("dragotite", () -> new class_1741(
            class_156.method_654(new EnumMap<>(class_1738.class_8051.class), defense -> {
                defense.put(class_1738.class_8051.field_41937, 10);
                defense.put(class_1738.class_8051.field_41936, 13);
                defense.put(class_1738.class_8051.field_41935, 15);
                defense.put(class_1738.class_8051.field_41934, 10);
            }), 45, class_3417.field_21866, () -> class_1856.method_8091(OriginsMaterialItems.DRAGOTITE_INGOT.get()), List.of(), 8.0f, 0.8f));

    /**
     * The DRAGOTITE supplier above is only handed to the platform once this call runs register()
     * on the deferred register.
     */
    public static void init() {
        ARMOR_MATERIALS.register();
    }
}
