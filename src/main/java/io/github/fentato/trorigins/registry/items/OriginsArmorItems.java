/*
 * Declares the mod's dragotite armor: seven variant families (plain, abyss, earth, frost, scorch,
 * storm, star) with four pieces each, 28 entries in all. All of them are queued on one
 * Architectury DeferredRegister bound to the registry that class_7924.field_41197 names, under the
 * "trorigins" namespace. Each entry pairs an id with a lambda that builds the variant's armor
 * class around one of four class_1738.class_8051 constants. Callers reach each piece through its
 * public RegistrySupplier field, but nothing reaches the game registry until init() runs.
 */
package io.github.fentato.trorigins.registry.items;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.item.armor.custom.DragotiteAbyssArmorItem;
import io.github.fentato.trorigins.item.armor.custom.DragotiteArmorItem;
import io.github.fentato.trorigins.item.armor.custom.DragotiteEarthArmorItem;
import io.github.fentato.trorigins.item.armor.custom.DragotiteFrostArmorItem;
import io.github.fentato.trorigins.item.armor.custom.DragotiteScorchArmorItem;
import io.github.fentato.trorigins.item.armor.custom.DragotiteStarArmorItem;
import io.github.fentato.trorigins.item.armor.custom.DragotiteStormArmorItem;

import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class OriginsArmorItems {
    /**
     * This must stay the first static field, because static initializers run top to bottom. If it
     * were declared below the suppliers, their ITEMS.register calls would see null and class
     * loading would fail. The namespace prefixes every id, so "dragotite_helmet" becomes
     * trorigins:dragotite_helmet.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("trorigins", class_7924.field_41197);

    /**
     * Each variant block repeats one fixed mapping from piece to constant: the helmet takes
     * field_41934, the chestplate field_41935, the leggings field_41936 and the boots field_41937.
     * A new variant should keep that mapping and the id pattern dragotite_<variant>_<piece>, and
     * every id must be unique within the namespace. The lambda defers building the item until the
     * register is attached, rather than building it when this field is initialized.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_HELMET = ITEMS.register("dragotite_helmet", () -> new DragotiteArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_CHESTPLATE = ITEMS.register("dragotite_chestplate", () -> new DragotiteArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_LEGGINGS = ITEMS.register("dragotite_leggings", () -> new DragotiteArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_BOOTS = ITEMS.register("dragotite_boots", () -> new DragotiteArmorItem(class_1738.class_8051.field_41937));

    /**
     * This block and every block below differ from the plain one only in the item class that is
     * constructed; the ids and slot constants follow the same pattern.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_HELMET = ITEMS.register("dragotite_abyss_helmet", () -> new DragotiteAbyssArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_CHESTPLATE = ITEMS.register("dragotite_abyss_chestplate", () -> new DragotiteAbyssArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_LEGGINGS = ITEMS.register("dragotite_abyss_leggings", () -> new DragotiteAbyssArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_BOOTS = ITEMS.register("dragotite_abyss_boots", () -> new DragotiteAbyssArmorItem(class_1738.class_8051.field_41937));

    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_HELMET = ITEMS.register("dragotite_earth_helmet", () -> new DragotiteEarthArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_CHESTPLATE = ITEMS.register("dragotite_earth_chestplate", () -> new DragotiteEarthArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_LEGGINGS = ITEMS.register("dragotite_earth_leggings", () -> new DragotiteEarthArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_BOOTS = ITEMS.register("dragotite_earth_boots", () -> new DragotiteEarthArmorItem(class_1738.class_8051.field_41937));

    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_HELMET = ITEMS.register("dragotite_frost_helmet", () -> new DragotiteFrostArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_CHESTPLATE = ITEMS.register("dragotite_frost_chestplate", () -> new DragotiteFrostArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_LEGGINGS = ITEMS.register("dragotite_frost_leggings", () -> new DragotiteFrostArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_BOOTS = ITEMS.register("dragotite_frost_boots", () -> new DragotiteFrostArmorItem(class_1738.class_8051.field_41937));

    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_HELMET = ITEMS.register("dragotite_scorch_helmet", () -> new DragotiteScorchArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_CHESTPLATE = ITEMS.register("dragotite_scorch_chestplate", () -> new DragotiteScorchArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_LEGGINGS = ITEMS.register("dragotite_scorch_leggings", () -> new DragotiteScorchArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_BOOTS = ITEMS.register("dragotite_scorch_boots", () -> new DragotiteScorchArmorItem(class_1738.class_8051.field_41937));

    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_HELMET = ITEMS.register("dragotite_storm_helmet", () -> new DragotiteStormArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_CHESTPLATE = ITEMS.register("dragotite_storm_chestplate", () -> new DragotiteStormArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_LEGGINGS = ITEMS.register("dragotite_storm_leggings", () -> new DragotiteStormArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_BOOTS = ITEMS.register("dragotite_storm_boots", () -> new DragotiteStormArmorItem(class_1738.class_8051.field_41937));

    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_HELMET = ITEMS.register("dragotite_star_helmet", () -> new DragotiteStarArmorItem(class_1738.class_8051.field_41934));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_CHESTPLATE = ITEMS.register("dragotite_star_chestplate", () -> new DragotiteStarArmorItem(class_1738.class_8051.field_41935));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_LEGGINGS = ITEMS.register("dragotite_star_leggings", () -> new DragotiteStarArmorItem(class_1738.class_8051.field_41936));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_BOOTS = ITEMS.register("dragotite_star_boots", () -> new DragotiteStarArmorItem(class_1738.class_8051.field_41937));

    /**
     * Call this once during mod setup, before any supplier here is read with get(). The first call
     * also triggers class initialization, so all 28 suppliers are already queued when
     * ITEMS.register() attaches the register to the platform's registry.
     */
    public static void init() {
        ITEMS.register();
    }
}
