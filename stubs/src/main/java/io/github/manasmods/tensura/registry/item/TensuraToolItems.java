/*
 * Stand-in for Tensura's TensuraToolItems: the tools and weapons of its gear metals (mithril, pure
 * magisteel, hihiirokane). Each carries existence points (TensuraDataComponents) and evolves when
 * full.
 */
package io.github.manasmods.tensura.registry.item;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.item.TensuraToolTiers;
import io.github.manasmods.tensura.item.tool.SimpleAxeItem;
import io.github.manasmods.tensura.item.tool.SimpleHoeItem;
import io.github.manasmods.tensura.item.tool.SimplePickaxeItem;
import io.github.manasmods.tensura.item.tool.SimpleShovelItem;
import io.github.manasmods.tensura.item.weapon.SimpleGreatSwordItem;
import io.github.manasmods.tensura.item.weapon.SimpleKatanaItem;
import io.github.manasmods.tensura.item.weapon.SimpleKodachiItem;
import io.github.manasmods.tensura.item.weapon.SimpleLongSwordItem;
import io.github.manasmods.tensura.item.weapon.SimpleOdachiItem;
import io.github.manasmods.tensura.item.weapon.SimpleScytheItem;
import io.github.manasmods.tensura.item.weapon.SimpleShortSwordItem;
import io.github.manasmods.tensura.item.weapon.SimpleSickleItem;
import io.github.manasmods.tensura.item.weapon.SimpleSpearItem;
import io.github.manasmods.tensura.item.weapon.SimpleSwordItem;
import io.github.manasmods.tensura.item.weapon.SimpleTachiItem;
import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import java.util.function.BiFunction;

import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_7924;

public final class TensuraToolItems {
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("tensura", class_7924.field_41197);

    private TensuraToolItems() {
    }

    /** Gear properties: the GEARS tab, fire resistance, and the existence components of the tier. */
    public static class_1792.class_1793 gear(TensuraToolTiers tier) {
        class_1792.class_1793 properties = new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359();
        double maxEP = switch (tier) {
            case MITHRIL -> 10_000.0;
            case PURE_MAGISTEEL -> 100_000.0;
            case HIHIIROKANE -> 225_000.0;
        };
        double gain = switch (tier) {
            case MITHRIL -> 0.01;
            case PURE_MAGISTEEL -> 0.02;
            case HIHIIROKANE -> 0.03;
        };
        return properties.method_57349(TensuraDataComponents.EP.get(), 0.0).method_57349(TensuraDataComponents.MAX_EP.get(), maxEP)
                .method_57349(TensuraDataComponents.EP_GAIN.get(), gain);
    }

    private static RegistrySupplier<class_1792> tool(TensuraToolTiers tier, String shape, BiFunction<class_1832, class_1792.class_1793, class_1792> factory) {
        return ITEMS.register(tier.name().toLowerCase() + "_" + shape, () -> factory.apply(tier, gear(tier)));
    }

    private static RegistrySupplier<class_1792>[] set(TensuraToolTiers tier) {
        @SuppressWarnings("unchecked")
        RegistrySupplier<class_1792>[] items = new RegistrySupplier[]{
                tool(tier, "sword", SimpleSwordItem::new), tool(tier, "short_sword", SimpleShortSwordItem::new),
                tool(tier, "long_sword", SimpleLongSwordItem::new), tool(tier, "great_sword", SimpleGreatSwordItem::new),
                tool(tier, "katana", SimpleKatanaItem::new), tool(tier, "kodachi", SimpleKodachiItem::new),
                tool(tier, "tachi", SimpleTachiItem::new), tool(tier, "odachi", SimpleOdachiItem::new),
                tool(tier, "spear", SimpleSpearItem::new), tool(tier, "scythe", SimpleScytheItem::new),
                tool(tier, "sickle", SimpleSickleItem::new), tool(tier, "pickaxe", SimplePickaxeItem::new),
                tool(tier, "axe", (t, p) -> new SimpleAxeItem(t, SimpleAxeItem.AxeModifier.HIHIIROKANE)),
                tool(tier, "shovel", SimpleShovelItem::new),
                tool(tier, "hoe", (t, p) -> new SimpleHoeItem(t, SimpleHoeItem.HoeModifier.HIHIIROKANE))};
        return items;
    }

    private static final RegistrySupplier<class_1792>[] MITHRIL = set(TensuraToolTiers.MITHRIL);
    private static final RegistrySupplier<class_1792>[] PURE_MAGISTEEL = set(TensuraToolTiers.PURE_MAGISTEEL);
    private static final RegistrySupplier<class_1792>[] HIHIIROKANE = set(TensuraToolTiers.HIHIIROKANE);

    public static final RegistrySupplier<class_1792> HIHIIROKANE_SWORD = HIHIIROKANE[0];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_SHORT_SWORD = HIHIIROKANE[1];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_LONG_SWORD = HIHIIROKANE[2];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_GREAT_SWORD = HIHIIROKANE[3];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_KATANA = HIHIIROKANE[4];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_KODACHI = HIHIIROKANE[5];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_TACHI = HIHIIROKANE[6];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_ODACHI = HIHIIROKANE[7];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_SPEAR = HIHIIROKANE[8];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_SCYTHE = HIHIIROKANE[9];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_SICKLE = HIHIIROKANE[10];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_PICKAXE = HIHIIROKANE[11];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_AXE = HIHIIROKANE[12];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_SHOVEL = HIHIIROKANE[13];
    public static final RegistrySupplier<class_1792> HIHIIROKANE_HOE = HIHIIROKANE[14];

    public static void init() {
        ITEMS.register();
    }
}
