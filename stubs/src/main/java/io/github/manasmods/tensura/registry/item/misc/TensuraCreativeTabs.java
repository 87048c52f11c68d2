/*
 * Stand-in for Tensura's TensuraCreativeTabs: its creative tabs (only names here).
 */
package io.github.manasmods.tensura.registry.item.misc;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_7924;

public final class TensuraCreativeTabs {
    private static final DeferredRegister<class_1761> TABS = DeferredRegister.create("tensura", class_7924.field_44688);

    private TensuraCreativeTabs() {
    }

    public static final RegistrySupplier<class_1761> GEARS = TABS.register("gears", () -> new class_1761("tensura.gears"));
    public static final RegistrySupplier<class_1761> ARMOR = TABS.register("armor", () -> new class_1761("tensura.armor"));
    public static final RegistrySupplier<class_1761> MISCELLANEOUS = TABS.register("miscellaneous", () -> new class_1761("tensura.miscellaneous"));
    public static final RegistrySupplier<class_1761> BLOCKS = TABS.register("blocks", () -> new class_1761("tensura.blocks"));

    public static void init() {
        TABS.register();
    }
}
