/*
 * Declares the mod's dragotite weapons and tools and registers them with the game's item registry
 * through an Architectury deferred register under the trorigins namespace. Each public field holds
 * a RegistrySupplier whose lambda builds one Tensura item on the shared OriginsToolTiers.DRAGOTITE
 * tier. A lambda runs only when registration is performed, not when its field is assigned. The
 * entries form seven blocks of fifteen: a plain set, then abyss, earth, frost, scorch, storm and
 * star sets. Every block lists ten weapons and then five tools in the same order. Nothing is
 * registered until init() is called, and the fields' get() values are only available once that
 * registration has run.
 */
package io.github.fentato.trorigins.registry.items;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.item.OriginsToolTiers;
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

import net.minecraft.class_1792;
import net.minecraft.class_7924;

/**
 * Static holder: every member is static, so other code reaches the items through these fields and
 * calls init() during mod setup. Touching any field loads the class, which queues all entries but
 * still registers nothing by itself.
 */
public class OriginsToolItems {
    /**
     * The one deferred register that every field below adds to. The namespace string joined with
     * each name gives the item id, so "trorigins" plus "dragotite_frost_katana" becomes
     * trorigins:dragotite_frost_katana. Static initializers run in textual order, and this one
     * comes first, so ITEMS exists before the first register call below uses it. Moving this
     * declaration below the fields would leave ITEMS null when the first field is initialized. It
     * is private, so entries can only be queued from inside this class.
     */
    private static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create("trorigins", class_7924.field_41197);

    /**
     * The sword is built from the tier plus the FIRE_RESISTED modifier constant instead of a
     * properties builder. No tab or property is set here, so whatever it has comes from the
     * SimpleSwordItem constructor and that constant. The field keeps the concrete SimpleSwordItem
     * type, so callers get a SimpleSwordItem from get() without casting.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_SWORD = ITEMS.register("dragotite_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    /**
     * This and the following weapon shapes take an explicit properties builder. arch$tab places
     * the item in TensuraCreativeTabs.GEARS, and method_24359 is then applied on the same builder.
     * The field is typed as the generic class_1792 rather than SimpleShortSwordItem, so code
     * needing short-sword methods must cast the value from get(). The same holds for the short
     * sword through scythe entries in every block.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_SHORT_SWORD = ITEMS.register("dragotite_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_LONG_SWORD = ITEMS.register("dragotite_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * The bladed shapes from here to the spear pass identical arguments, the DRAGOTITE tier and
     * the same GEARS builder. Any difference in how a great sword, katana or odachi behaves
     * therefore comes from the Tensura class the lambda constructs, not from anything set here.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_GREAT_SWORD = ITEMS.register("dragotite_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_KATANA = ITEMS.register("dragotite_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_KODACHI = ITEMS.register("dragotite_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_TACHI = ITEMS.register("dragotite_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ODACHI = ITEMS.register("dragotite_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SPEAR = ITEMS.register("dragotite_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * The scythe's builder stops after arch$tab and leaves out method_24359, so it lacks that one
     * property that every other builder-based entry gets. The same holds for the scythe in all
     * seven blocks. It is the last weapon of the block; the five tools follow, always in pickaxe,
     * axe, shovel, hoe, sickle order.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCYTHE = ITEMS.register("dragotite_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    /**
     * Unlike most weapons, the tool fields keep their concrete classes in the declared type, so
     * get() returns a SimplePickaxeItem directly. The pickaxe, shovel and sickle use the same
     * GEARS builder with method_24359 as the bladed weapons.
     */
    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_PICKAXE = ITEMS.register("dragotite_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * The axe passes AxeModifier.HIHIIROKANE and no builder, so, like the sword, its tab and
     * properties come from the constructor and that constant. The tier and the modifier are
     * separate arguments: changing one here does not change the other.
     */
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_AXE = ITEMS.register("dragotite_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_SHOVEL = ITEMS.register("dragotite_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * Built the same way as the axe, with HoeModifier.HIHIIROKANE in place of a builder. Each
     * block has three modifier-based entries (sword, axe, hoe) and twelve builder-based ones,
     * giving fifteen.
     */
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_HOE = ITEMS.register("dragotite_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    /**
     * Closes the plain block. The sickle has its own item class but the same builder as the
     * pickaxe and shovel.
     */
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_SICKLE = ITEMS.register("dragotite_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * The abyss block repeats the plain block entry for entry, with the same constructors,
     * DRAGOTITE tier, modifiers and builders. Here the abyss items therefore differ from the plain
     * ones only by registry name. Giving a variant its own stats means changing its lambdas,
     * because the constructor arguments are otherwise identical.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_ABYSS_SWORD = ITEMS.register("dragotite_abyss_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_SHORT_SWORD = ITEMS.register("dragotite_abyss_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_LONG_SWORD = ITEMS.register("dragotite_abyss_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_GREAT_SWORD = ITEMS.register("dragotite_abyss_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * Field names mirror the registry names in upper case, for example DRAGOTITE_ABYSS_KATANA for
     * dragotite_abyss_katana. Nothing in the code enforces this pairing; it is kept by hand for
     * each of the 105 entries.
     */
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_KATANA = ITEMS.register("dragotite_abyss_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_KODACHI = ITEMS.register("dragotite_abyss_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_TACHI = ITEMS.register("dragotite_abyss_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_ODACHI = ITEMS.register("dragotite_abyss_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_SPEAR = ITEMS.register("dragotite_abyss_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_ABYSS_SCYTHE = ITEMS.register("dragotite_abyss_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_ABYSS_PICKAXE = ITEMS.register("dragotite_abyss_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * Registry names follow the pattern dragotite_<variant>_<shape>, so this entry becomes
     * trorigins:dragotite_abyss_axe. The game looks up item models and translations by that id, so
     * renaming an entry also means renaming its matching resources.
     */
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_ABYSS_AXE = ITEMS.register("dragotite_abyss_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_ABYSS_SHOVEL = ITEMS.register("dragotite_abyss_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_ABYSS_HOE = ITEMS.register("dragotite_abyss_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_ABYSS_SICKLE = ITEMS.register("dragotite_abyss_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * Earth block, with fifteen entries in the same order as the blocks above. The field
     * initializers run in textual order during class initialization, so the register calls for
     * these items happen after all plain and abyss entries are queued.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_EARTH_SWORD = ITEMS.register("dragotite_earth_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_SHORT_SWORD = ITEMS.register("dragotite_earth_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_LONG_SWORD = ITEMS.register("dragotite_earth_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_GREAT_SWORD = ITEMS.register("dragotite_earth_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_KATANA = ITEMS.register("dragotite_earth_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_KODACHI = ITEMS.register("dragotite_earth_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_TACHI = ITEMS.register("dragotite_earth_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_ODACHI = ITEMS.register("dragotite_earth_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_SPEAR = ITEMS.register("dragotite_earth_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_EARTH_SCYTHE = ITEMS.register("dragotite_earth_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_EARTH_PICKAXE = ITEMS.register("dragotite_earth_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    /**
     * Every axe in every block carries AxeModifier.HIHIIROKANE, and every hoe carries
     * HoeModifier.HIHIIROKANE, whatever the variant. Swapping one block's modifier affects only
     * the entry whose lambda is edited.
     */
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_EARTH_AXE = ITEMS.register("dragotite_earth_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_EARTH_SHOVEL = ITEMS.register("dragotite_earth_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_EARTH_HOE = ITEMS.register("dragotite_earth_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_EARTH_SICKLE = ITEMS.register("dragotite_earth_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * Frost block, identical in arguments to the others. To add a new shape to every variant, a
     * line must be added to each of the seven blocks. Its name must not clash with any other name
     * under the trorigins namespace.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_FROST_SWORD = ITEMS.register("dragotite_frost_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_SHORT_SWORD = ITEMS.register("dragotite_frost_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_LONG_SWORD = ITEMS.register("dragotite_frost_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_GREAT_SWORD = ITEMS.register("dragotite_frost_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_KATANA = ITEMS.register("dragotite_frost_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_KODACHI = ITEMS.register("dragotite_frost_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_TACHI = ITEMS.register("dragotite_frost_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_ODACHI = ITEMS.register("dragotite_frost_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_SPEAR = ITEMS.register("dragotite_frost_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_FROST_SCYTHE = ITEMS.register("dragotite_frost_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_FROST_PICKAXE = ITEMS.register("dragotite_frost_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_FROST_AXE = ITEMS.register("dragotite_frost_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_FROST_SHOVEL = ITEMS.register("dragotite_frost_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_FROST_HOE = ITEMS.register("dragotite_frost_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_FROST_SICKLE = ITEMS.register("dragotite_frost_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * Scorch block. Each lambda builds a new item object when it runs, and get() then returns the
     * object that was registered for that name. Callers should hold onto the supplier, not build
     * items themselves.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_SCORCH_SWORD = ITEMS.register("dragotite_scorch_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_SHORT_SWORD = ITEMS.register("dragotite_scorch_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_LONG_SWORD = ITEMS.register("dragotite_scorch_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_GREAT_SWORD = ITEMS.register("dragotite_scorch_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_KATANA = ITEMS.register("dragotite_scorch_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_KODACHI = ITEMS.register("dragotite_scorch_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_TACHI = ITEMS.register("dragotite_scorch_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_ODACHI = ITEMS.register("dragotite_scorch_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_SPEAR = ITEMS.register("dragotite_scorch_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_SCORCH_SCYTHE = ITEMS.register("dragotite_scorch_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_SCORCH_PICKAXE = ITEMS.register("dragotite_scorch_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_SCORCH_AXE = ITEMS.register("dragotite_scorch_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_SCORCH_SHOVEL = ITEMS.register("dragotite_scorch_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_SCORCH_HOE = ITEMS.register("dragotite_scorch_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_SCORCH_SICKLE = ITEMS.register("dragotite_scorch_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * Storm block, the sixth of the seven, with the same layout and arguments as every other
     * block.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_STORM_SWORD = ITEMS.register("dragotite_storm_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_SHORT_SWORD = ITEMS.register("dragotite_storm_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_LONG_SWORD = ITEMS.register("dragotite_storm_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_GREAT_SWORD = ITEMS.register("dragotite_storm_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_KATANA = ITEMS.register("dragotite_storm_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_KODACHI = ITEMS.register("dragotite_storm_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_TACHI = ITEMS.register("dragotite_storm_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_ODACHI = ITEMS.register("dragotite_storm_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_SPEAR = ITEMS.register("dragotite_storm_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STORM_SCYTHE = ITEMS.register("dragotite_storm_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_STORM_PICKAXE = ITEMS.register("dragotite_storm_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_STORM_AXE = ITEMS.register("dragotite_storm_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_STORM_SHOVEL = ITEMS.register("dragotite_storm_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_STORM_HOE = ITEMS.register("dragotite_storm_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_STORM_SICKLE = ITEMS.register("dragotite_storm_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * Star block, the last. Its fifteen entries bring the total to 105 queued items: seven blocks,
     * each with ten weapons plus five tools.
     */
    public static final RegistrySupplier<SimpleSwordItem> DRAGOTITE_STAR_SWORD = ITEMS.register("dragotite_star_sword", ()-> new SimpleSwordItem(OriginsToolTiers.DRAGOTITE, SimpleSwordItem.SwordModifier.FIRE_RESISTED));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_SHORT_SWORD = ITEMS.register("dragotite_star_short_sword", ()-> new SimpleShortSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_LONG_SWORD = ITEMS.register("dragotite_star_long_sword", ()-> new SimpleLongSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_GREAT_SWORD = ITEMS.register("dragotite_star_great_sword", ()-> new SimpleGreatSwordItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_KATANA = ITEMS.register("dragotite_star_katana", ()-> new SimpleKatanaItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_KODACHI = ITEMS.register("dragotite_star_kodachi", ()-> new SimpleKodachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_TACHI = ITEMS.register("dragotite_star_tachi", ()-> new SimpleTachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_ODACHI = ITEMS.register("dragotite_star_odachi", ()-> new SimpleOdachiItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_SPEAR = ITEMS.register("dragotite_star_spear", ()-> new SimpleSpearItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<class_1792> DRAGOTITE_STAR_SCYTHE = ITEMS.register("dragotite_star_scythe", ()-> new SimpleScytheItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS)));

    public static final RegistrySupplier<SimplePickaxeItem> DRAGOTITE_STAR_PICKAXE = ITEMS.register("dragotite_star_pickaxe", ()-> new SimplePickaxeItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleAxeItem> DRAGOTITE_STAR_AXE = ITEMS.register("dragotite_star_axe", ()-> new SimpleAxeItem(OriginsToolTiers.DRAGOTITE, SimpleAxeItem.AxeModifier.HIHIIROKANE));
    public static final RegistrySupplier<SimpleShovelItem> DRAGOTITE_STAR_SHOVEL = ITEMS.register("dragotite_star_shovel", ()-> new SimpleShovelItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));
    public static final RegistrySupplier<SimpleHoeItem> DRAGOTITE_STAR_HOE = ITEMS.register("dragotite_star_hoe", ()-> new SimpleHoeItem(OriginsToolTiers.DRAGOTITE, SimpleHoeItem.HoeModifier.HIHIIROKANE));
    /**
     * Last entry queued before registration. New fields may go anywhere in the class body, because
     * static field initializers run on class load, before init()'s body executes. The exception is
     * that they must come below ITEMS.
     */
    public static final RegistrySupplier<SimpleSickleItem> DRAGOTITE_STAR_SICKLE = ITEMS.register("dragotite_star_sickle", ()-> new SimpleSickleItem(OriginsToolTiers.DRAGOTITE, new class_1792.class_1793().arch$tab(TensuraCreativeTabs.GEARS).method_24359()));

    /**
     * Triggers registration of every queued entry. Calling this static method first initializes
     * the class if that has not happened yet. As a result, every field initializer above, and with
     * it every ITEMS.register(name, supplier) call, has completed before the body runs. It must be
     * called during mod setup, before anything reads the items through get().
     */
    public static void init() {
        // The no-argument register() hands all queued name and supplier pairs to the platform
        // registry. From that point the suppliers can run and the RegistrySupplier fields can
        // resolve to their items.
        ITEMS.register();
    }
}
