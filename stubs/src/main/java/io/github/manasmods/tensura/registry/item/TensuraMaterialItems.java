/*
 * Part of the Tensura stand-in: the ingots of its gear metals.
 */
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class TensuraMaterialItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    private TensuraMaterialItems() {
    }

    private static RegistrySupplier<class_1792> ingot(String name) {
        return ITEMS.register(name, () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS)));
    }

    public static final RegistrySupplier<class_1792> MITHRIL_INGOT = ingot("mithril_ingot");
    public static final RegistrySupplier<class_1792> PURE_MAGISTEEL_INGOT = ingot("pure_magisteel_ingot");
    public static final RegistrySupplier<class_1792> HIHIIROKANE_INGOT = ingot("hihiirokane_ingot");

    public static void init() {
        ITEMS.register();
    }
}
