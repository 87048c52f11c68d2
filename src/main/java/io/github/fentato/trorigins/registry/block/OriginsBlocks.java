package io.github.fentato.trorigins.registry.block;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_4970;
import net.minecraft.class_7924;

/**
 * The dragotite storage blocks and their block items. The item registers of the other classes are
 * already submitted when init runs, so the block items are registered here with their blocks.
 */
public class OriginsBlocks {
    /**
     * Both registers use the trorigins namespace, so each block and its item share the id
     * trorigins:<id>.
     */
    private static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create("trorigins", class_7924.field_41254);
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("trorigins", class_7924.field_41197);

    /**
     * These initialisers fill both registers when the class loads. Calling init() loads the class,
     * so they always run before the registers are submitted.
     */
    public static final RegistrySupplier<class_2248> DRAGOTITE_BLOCK = register("dragotite_block");
    public static final RegistrySupplier<class_2248> DRAGOTITE_ABYSS_BLOCK = register("dragotite_abyss_block");
    public static final RegistrySupplier<class_2248> DRAGOTITE_EARTH_BLOCK = register("dragotite_earth_block");
    public static final RegistrySupplier<class_2248> DRAGOTITE_FROST_BLOCK = register("dragotite_frost_block");
    public static final RegistrySupplier<class_2248> DRAGOTITE_SCORCH_BLOCK = register("dragotite_scorch_block");
    public static final RegistrySupplier<class_2248> DRAGOTITE_STAR_BLOCK = register("dragotite_star_block");
    public static final RegistrySupplier<class_2248> DRAGOTITE_STORM_BLOCK = register("dragotite_storm_block");

    /**
     * A storage block as hard as a netherite block, with a block item of the same id.
     */
    private static RegistrySupplier<class_2248> register(String id) {
        RegistrySupplier<class_2248> block = BLOCKS.register(id, () -> new class_2248(class_4970.class_2251.method_9637().method_9629(50.0F, 1200.0F).method_29292()));
        // block.get() sits inside the item supplier, so the block is looked up only when the item
        // is built, after BLOCKS has been submitted.
        ITEMS.register(id, () -> new class_1747(block.get(), new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
        return block;
    }

    public static void init() {
        // Blocks are submitted before items because every block item needs its block.
        BLOCKS.register();
        ITEMS.register();
    }
}
