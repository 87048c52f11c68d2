/*
 * Registers the crafting materials and bone golem items for the same seven dragotite variants,
 * three entries per variant and 21 in all, on a DeferredRegister of its own in the "trorigins"
 * namespace. Each ingot and nugget is a plain class_1792 built from identical settings. Each bone
 * golem entry wraps the matching OriginsBoneGolemVariant constant in an OriginsBoneGolemItem. The
 * fields only queue entries; init() must run for them to reach the game registry.
 */
package io.github.fentato.trorigins.registry.items;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.entity.variant.OriginsBoneGolemVariant;
import io.github.fentato.trorigins.item.misc.OriginsBoneGolemItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class OriginsMaterialItems {
    /**
     * This register is separate from the armor one, and each class's init() attaches only its own
     * queue. Skipping this class's init() therefore leaves all of its items unregistered even when
     * the armor loads. It is declared first so that it is non-null when the suppliers below are
     * initialized.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("trorigins", class_7924.field_41197);

    /**
     * In the settings chain, the Architectury extension arch$tab places the item in Tensura's
     * MISCELLANEOUS creative tab, then method_24359 is applied to the same settings before the
     * item is built. Every ingot and nugget here repeats this exact chain, so changing a
     * material's settings means editing each of its entries.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_INGOT = ITEMS.register("dragotite_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_NUGGET = ITEMS.register("dragotite_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    /**
     * The golem item takes its variant from OriginsBoneGolemVariant, so the id suffix and the
     * constant must name the same variant; for example, dragotite_frost_bone_golem pairs with
     * DRAGOTITE_FROST. No settings chain is passed here; only the variant goes to the
     * OriginsBoneGolemItem constructor.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_BONE_GOLEM = ITEMS.register("dragotite_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE));

    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_INGOT = ITEMS.register("dragotite_abyss_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_NUGGET = ITEMS.register("dragotite_abyss_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_BONE_GOLEM = ITEMS.register("dragotite_abyss_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE_ABYSS));

    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_INGOT = ITEMS.register("dragotite_earth_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_NUGGET = ITEMS.register("dragotite_earth_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_BONE_GOLEM = ITEMS.register("dragotite_earth_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE_EARTH));

    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_INGOT = ITEMS.register("dragotite_frost_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_NUGGET = ITEMS.register("dragotite_frost_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_BONE_GOLEM = ITEMS.register("dragotite_frost_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE_FROST));

    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_INGOT = ITEMS.register("dragotite_scorch_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_NUGGET = ITEMS.register("dragotite_scorch_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_BONE_GOLEM = ITEMS.register("dragotite_scorch_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE_SCORCH));

    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_INGOT = ITEMS.register("dragotite_storm_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_NUGGET = ITEMS.register("dragotite_storm_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_BONE_GOLEM = ITEMS.register("dragotite_storm_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE_STORM));

    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_INGOT = ITEMS.register("dragotite_star_ingot",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_NUGGET = ITEMS.register("dragotite_star_nugget",
            () -> new class_1792(new class_1792.class_1793().arch$tab(TensuraCreativeTabs.MISCELLANEOUS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_BONE_GOLEM = ITEMS.register("dragotite_star_bone_golem",
            () -> new OriginsBoneGolemItem(OriginsBoneGolemVariant.DRAGOTITE_STAR));

    /**
     * The first call queues all 21 entries through class initialization and then attaches them, so
     * read no supplier here before it runs.
     */
    public static void init() {
        ITEMS.register();
    }
}
