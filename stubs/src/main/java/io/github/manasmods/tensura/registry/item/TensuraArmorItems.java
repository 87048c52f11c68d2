/*
 * Stand-in for Tensura's TensuraArmorItems: the armour of its gear metals (mithril, pure magisteel,
 * hihiirokane), carrying existence points like the tools.
 */
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.armor.SimpleArmorItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraArmorMaterials;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_7924;

public final class TensuraArmorItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    private TensuraArmorItems() {
    }

    private static RegistrySupplier<class_1792> armor(TensuraToolTiers tier, RegistrySupplier<class_1741> material, class_1738.class_8051 type, int durability) {
        return ITEMS.register(tier.name().toLowerCase() + "_" + type.method_48400(),
                () -> new SimpleArmorItem(material.getHolder(), type, TensuraToolItems.gear(tier), durability));
    }

    public static final RegistrySupplier<class_1792> MITHRIL_HELMET = armor(TensuraToolTiers.MITHRIL, TensuraArmorMaterials.MITHRIL, class_1738.class_8051.field_41934, 35);
    public static final RegistrySupplier<class_1792> MITHRIL_CHESTPLATE = armor(TensuraToolTiers.MITHRIL, TensuraArmorMaterials.MITHRIL, class_1738.class_8051.field_41935, 35);
    public static final RegistrySupplier<class_1792> MITHRIL_LEGGINGS = armor(TensuraToolTiers.MITHRIL, TensuraArmorMaterials.MITHRIL, class_1738.class_8051.field_41936, 35);
    public static final RegistrySupplier<class_1792> MITHRIL_BOOTS = armor(TensuraToolTiers.MITHRIL, TensuraArmorMaterials.MITHRIL, class_1738.class_8051.field_41937, 35);
    public static final RegistrySupplier<class_1792> PURE_MAGISTEEL_HELMET = armor(TensuraToolTiers.PURE_MAGISTEEL, TensuraArmorMaterials.PURE_MAGISTEEL, class_1738.class_8051.field_41934, 45);
    public static final RegistrySupplier<class_1792> PURE_MAGISTEEL_CHESTPLATE = armor(TensuraToolTiers.PURE_MAGISTEEL, TensuraArmorMaterials.PURE_MAGISTEEL, class_1738.class_8051.field_41935, 45);
    public static final RegistrySupplier<class_1792> PURE_MAGISTEEL_LEGGINGS = armor(TensuraToolTiers.PURE_MAGISTEEL, TensuraArmorMaterials.PURE_MAGISTEEL, class_1738.class_8051.field_41936, 45);
    public static final RegistrySupplier<class_1792> PURE_MAGISTEEL_BOOTS = armor(TensuraToolTiers.PURE_MAGISTEEL, TensuraArmorMaterials.PURE_MAGISTEEL, class_1738.class_8051.field_41937, 45);
    public static final RegistrySupplier<class_1792> HIHIIROKANE_HELMET = armor(TensuraToolTiers.HIHIIROKANE, TensuraArmorMaterials.HIHIIROKANE, class_1738.class_8051.field_41934, 60);
    public static final RegistrySupplier<class_1792> HIHIIROKANE_CHESTPLATE = armor(TensuraToolTiers.HIHIIROKANE, TensuraArmorMaterials.HIHIIROKANE, class_1738.class_8051.field_41935, 60);
    public static final RegistrySupplier<class_1792> HIHIIROKANE_LEGGINGS = armor(TensuraToolTiers.HIHIIROKANE, TensuraArmorMaterials.HIHIIROKANE, class_1738.class_8051.field_41936, 60);
    public static final RegistrySupplier<class_1792> HIHIIROKANE_BOOTS = armor(TensuraToolTiers.HIHIIROKANE, TensuraArmorMaterials.HIHIIROKANE, class_1738.class_8051.field_41937, 60);

    public static void init() {
        ITEMS.register();
    }
}
