/*
 * Stand-in for Mysticism's MysticismMobDropItems: the drops the code names, and the darkness core.
 */
package io.github.Memoires.mysticism.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.Memoires.mysticism.item.misc.DarknessCoreItem;
import io.github.manasmods.tensura.item.misc.EssenceItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class MysticismMobDropItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("mysticism", class_7924.field_41197);

    private MysticismMobDropItems() {
    }

    /** A cryptid's essence, used up by a player. */
    public static final RegistrySupplier<class_1792> CRYPTID_ESSENCE = ITEMS.register("cryptid_essence",
            () -> new EssenceItem(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS)));
    public static final RegistrySupplier<class_1792> DARKNESS_CORE = ITEMS.register("darkness_core", DarknessCoreItem::new);

    public static void init() {
        ITEMS.register();
    }
}
