/*
 * Stand-in for Tensura's TensuraMobDropItems: the drops the code names.
 */
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.misc.EssenceItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class TensuraMobDropItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    private TensuraMobDropItems() {
    }

    /** A daemon's essence, used up by a player. */
    public static final RegistrySupplier<class_1792> DAEMON_ESSENCE = ITEMS.register("daemon_essence",
            () -> new EssenceItem(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS)));

    public static void init() {
        ITEMS.register();
    }
}
