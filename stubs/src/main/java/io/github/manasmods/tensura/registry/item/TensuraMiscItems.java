/*
 * Part of the Tensura stand-in: its reset scrolls.
 */
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.misc.ResetScrollItem;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class TensuraMiscItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    private TensuraMiscItems() {
    }

    public static final RegistrySupplier<class_1792> RACE_RESET_SCROLL = ITEMS.register("race_reset_scroll", () -> new ResetScrollItem(ResetScrollItem.ResetType.RACE));
    public static final RegistrySupplier<class_1792> SKILL_RESET_SCROLL = ITEMS.register("skill_reset_scroll", () -> new ResetScrollItem(ResetScrollItem.ResetType.SKILL));
    public static final RegistrySupplier<class_1792> CHARACTER_RESET_SCROLL = ITEMS.register("character_reset_scroll", () -> new ResetScrollItem(ResetScrollItem.ResetType.CHARACTER));

    public static void init() {
        ITEMS.register();
    }
}
