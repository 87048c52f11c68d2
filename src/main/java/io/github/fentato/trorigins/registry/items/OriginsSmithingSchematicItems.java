/*
 * Registers a single smithing schematic item, trorigins:dragotite_gear_schematic, on a
 * DeferredRegister of its own that init() attaches to the game registry.
 */
package io.github.fentato.trorigins.registry.items;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.misc.SmithingSchematicItem;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class OriginsSmithingSchematicItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("trorigins", class_7924.field_41197);

    /**
     * The supplier is typed as SmithingSchematicItem, so get() returns that class without a cast,
     * and the item is built with its no-argument constructor.
     */
    public static final RegistrySupplier<SmithingSchematicItem> DRAGOTITE_GEAR = ITEMS.register("dragotite_gear_schematic", SmithingSchematicItem::new);

    public static void init() {
        ITEMS.register();
    }
}
