/*
 * Builds gear-existence records for the dragotite tool and armor items and files each one into the
 * class_7891 context it is given. bootstrap is the entry point and only delegates to dragotite.
 * dragotite first takes an enchantment lookup from the context, then builds every record with
 * GearExistenceData.getDefault and passes it to register. register names each record by combining
 * TensuraCustomData.GEAR_EXISTENCE with the record's gear() id, so all calls share one key space.
 * The records come in seven sets of nineteen items: one plain set, then six blessed sets that each
 * share a single-entry enchantment map built just before their calls.
 */
package io.github.fentato.trorigins.data.existence.gear;

import io.github.fentato.trorigins.enchantment.OriginsEnchantments;
import io.github.fentato.trorigins.registry.items.OriginsArmorItems;
import io.github.fentato.trorigins.registry.items.OriginsToolItems;
import io.github.manasmods.tensura.data.existence.gear.GearExistenceData;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;
import io.github.manasmods.tensura.registry.item.TensuraArmorItems;
import io.github.manasmods.tensura.registry.item.TensuraToolItems;

import java.util.Map;

import net.minecraft.class_1887;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

/**
 * Has only static members and keeps no state of its own, so every record it produces ends up in
 * the context that is threaded through the calls.
 */
public class OriginsGearExistenceData {

    /**
     * Only what is reached from here gets registered. A new material written as a sibling of
     * dragotite stays invisible until it is called here with the same context.
     */
    public static void bootstrap(class_7891<GearExistenceData> context) {
        dragotite(context);
    }

    /**
     * Takes a finished record and files it under a key derived from the record itself. Only
     * data.gear() feeds the key, so two records with the same gear id produce equal keys. A null
     * data fails with a NullPointerException at data.gear(), before the context is touched.
     */
    public static void register(class_7891<GearExistenceData> context, GearExistenceData data) {
        // Building the key from the record's own gear() id means callers never pass a key
        // separately, so the key and the stored gear cannot disagree.
        class_5321<GearExistenceData> key = class_5321.method_29179(TensuraCustomData.GEAR_EXISTENCE, data.gear());
        // The value stored is the same record that supplied the key. Because the method returns
        // void, the caller gets no result back from this step.
        context.method_46838(key, data);
    }

    /**
     * Registers 133 records: 19 plain ones, then 19 for each of the abyss, earth, frost, scorch,
     * star and storm blessings. Every call passes the same three numbers, 225_000, 750_000 and
     * 0.03. Each call pairs a dragotite item with the HIHIIROKANE item of the same shape, so a
     * katana from any set points at HIHIIROKANE_KATANA. No constant holds the three numbers, so
     * changing one means editing all 133 calls.
     */
    protected static void dragotite(class_7891<GearExistenceData> context) {
        // Fetched once and reused for all six blessing lookups below. The plain set never touches
        // it, but it has to exist before the first blessing map is built.
        class_7871<class_1887> enchantmentLookup = context.method_46799(class_7924.field_41265);
        // First of the nineteen plain entries. These use the five-argument getDefault and pass no
        // enchantment map. Example: DRAGOTITE_SWORD is paired with HIHIIROKANE_SWORD, and the
        // record's gear() id becomes its key.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId()
        ));
        // The short, long and great swords each point at the HIHIIROKANE item of matching size,
        // not at the plain sword. Pairing one with the wrong counterpart would give no compile
        // error.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId()
        ));
        // The katana, kodachi, tachi and odachi each get their own HIHIIROKANE counterpart with a
        // matching name rather than sharing one.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId()
        ));
        // Each key comes only from that call's own gear id. Reordering the calls inside a set
        // therefore leaves the resulting set of keys unchanged.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId()
        ));
        // The axe through the sickle close out the fifteen OriginsToolItems entries of the plain
        // set. All the tool entries so far pair OriginsToolItems with TensuraToolItems.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId()
        ));
        // Armor switches both id sources, to OriginsArmorItems and TensuraArmorItems. The pieces
        // run boots, leggings, chestplate, helmet, and every later set repeats that order.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId()
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId()
        ));
        // This helmet is the nineteenth and last plain record. No record in this set carries an
        // enchantment map.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId()
        ));
        // Builds the abyss map: one entry whose key is the holder method_46747 returns for
        // OriginsEnchantments.BLESSING_ABYSS, with value 1. Map.of rejects a null key with a
        // NullPointerException and returns an unmodifiable map. That matters because this single
        // map object is shared by all nineteen abyss records, and none of them can alter it
        // through this reference.
        Map<class_6880<class_1887>, Integer> abyssEngrave = Map.of(
                enchantmentLookup.method_46747(OriginsEnchantments.BLESSING_ABYSS),1);
        // Uses the same numbers and counterpart as the plain sword. Only the gear id and the extra
        // abyssEngrave argument differ, and that extra argument selects the six-argument
        // getDefault. The abyss set is records 20 to 38 of the 133.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId(), abyssEngrave
        ));
        // Every abyss blade passes the same abyssEngrave reference, so all nineteen abyss records
        // see one identical enchantment entry.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId(), abyssEngrave
        ));
        // The abyss tools mirror the plain tools one for one. Only the gear ids carry the abyss
        // variant, while the HIHIIROKANE counterparts are exactly those of the plain set.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_ABYSS_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId(), abyssEngrave
        ));
        // Abyss armor again draws from OriginsArmorItems and TensuraArmorItems, and also receives
        // abyssEngrave. Armor and tools in a blessed set share one map.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_ABYSS_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_ABYSS_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId(), abyssEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_ABYSS_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId(), abyssEngrave
        ));
        // Last abyss record. After this the abyssEngrave variable is not referenced again.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_ABYSS_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId(), abyssEngrave
        ));
        // Same construction as the abyss map, but resolving BLESSING_EARTH through the same
        // enchantmentLookup. Each set keeps its own local map variable, so passing a neighbouring
        // set's variable by mistake would silently give these records the wrong blessing.
        Map<class_6880<class_1887>, Integer> earthEngrave = Map.of(
                enchantmentLookup.method_46747(OriginsEnchantments.BLESSING_EARTH),1);
        // Opens the earth set, which is records 39 to 57. Like every blessed sword, it points at
        // HIHIIROKANE_SWORD, so that counterpart id now appears for the third time.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId(), earthEngrave
        ));
        // The earth spear, like the spears of every set, pairs with HIHIIROKANE_SPEAR. That
        // counterpart occurs seven times, once per set.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_EARTH_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId(), earthEngrave
        ));
        // The earth armor pieces follow the same boots-to-helmet order, each carrying
        // earthEngrave.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_EARTH_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_EARTH_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId(), earthEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_EARTH_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId(), earthEngrave
        ));
        // Closes the earth set at nineteen records.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_EARTH_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId(), earthEngrave
        ));
        // Builds the frost map from BLESSING_FROST with value 1. Because each map is built right
        // before its set, resolving this entry happens after the earth records are already
        // registered.
        Map<class_6880<class_1887>, Integer> frostEngrave = Map.of(
                enchantmentLookup.method_46747(OriginsEnchantments.BLESSING_FROST),1);
        // Opens the frost set, which is records 58 to 76. It has the same three numbers and
        // counterpart as every other sword.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId(), frostEngrave
        ));
        // The frost spear and scythe get no special values. Within a set, only the gear id and the
        // counterpart vary from call to call.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_FROST_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId(), frostEngrave
        ));
        // Frost armor pairs each piece with the matching HIHIIROKANE armor piece and shares
        // frostEngrave.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_FROST_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_FROST_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId(), frostEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_FROST_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId(), frostEngrave
        ));
        // Closes the frost set. Seventy-six records have been filed by this point.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_FROST_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId(), frostEngrave
        ));
        // Builds the scorch map from BLESSING_SCORCH. It is again a one-entry map with value 1,
        // reused unchanged by the nineteen records that follow.
        Map<class_6880<class_1887>, Integer> scorchEngrave = Map.of(
                enchantmentLookup.method_46747(OriginsEnchantments.BLESSING_SCORCH),1);
        // Opens the scorch set, which is records 77 to 95.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId(), scorchEngrave
        ));
        // The scorch scythe pairs with HIHIIROKANE_SCYTHE and shares scorchEngrave with its set.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_SCORCH_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId(), scorchEngrave
        ));
        // Scorch armor begins here. Boots come first, as in every set.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_SCORCH_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_SCORCH_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId(), scorchEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_SCORCH_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId(), scorchEngrave
        ));
        // Closes the scorch set at record 95.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_SCORCH_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId(), scorchEngrave
        ));
        // Builds the star map from BLESSING_STAR. It is the fifth of the six single-entry maps,
        // each resolved through the same lookup fetched at the top of the method.
        Map<class_6880<class_1887>, Integer> starEngrave = Map.of(
                enchantmentLookup.method_46747(OriginsEnchantments.BLESSING_STAR),1);
        // Opens the star set, which is records 96 to 114. It is the sixth of the seven sword
        // entries to use HIHIIROKANE_SWORD.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId(), starEngrave
        ));
        // The star scythe follows the same pattern: dragotite variant id, shared numbers, matching
        // HIHIIROKANE counterpart, and starEngrave.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STAR_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId(), starEngrave
        ));
        // Star armor starts with the boots and keeps the shared starEngrave map.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STAR_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STAR_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId(), starEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STAR_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId(), starEngrave
        ));
        // Closes the star set at record 114.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STAR_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId(), starEngrave
        ));
        // Builds the storm map from BLESSING_STORM, the last of the six blessing maps. Adding
        // another blessed set would mean building one more map like this and nineteen more calls
        // after it.
        Map<class_6880<class_1887>, Integer> stormEngrave = Map.of(
                enchantmentLookup.method_46747(OriginsEnchantments.BLESSING_STORM),1);
        // Opens the storm set, which is records 115 to 133. This is the seventh and final use of
        // HIHIIROKANE_SWORD as a counterpart.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SWORD.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_SHORT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHORT_SWORD.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_LONG_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_LONG_SWORD.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_GREAT_SWORD.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_GREAT_SWORD.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_KATANA.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KATANA.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_KODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_KODACHI.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_TACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_TACHI.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_ODACHI.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_ODACHI.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_SPEAR.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SPEAR.getId(), stormEngrave
        ));
        // The storm scythe shares stormEngrave and the common numbers with the rest of its set.
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_SCYTHE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SCYTHE.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_AXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_AXE.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_PICKAXE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_PICKAXE.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_SHOVEL.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SHOVEL.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_HOE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_HOE.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsToolItems.DRAGOTITE_STORM_SICKLE.getId(),
                225_000, 750_000, 0.03, TensuraToolItems.HIHIIROKANE_SICKLE.getId(), stormEngrave
        ));
        // Storm armor is the last armor group and follows the usual boots-to-helmet order.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STORM_BOOTS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_BOOTS.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STORM_LEGGINGS.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_LEGGINGS.getId(), stormEngrave
        ));
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STORM_CHESTPLATE.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_CHESTPLATE.getId(), stormEngrave
        ));
        // The storm helmet is record 133, the last one filed. When dragotite returns, bootstrap
        // returns too, with every dragotite record placed in the caller's context.
        register(context, GearExistenceData.getDefault(
                OriginsArmorItems.DRAGOTITE_STORM_HELMET.getId(),
                225_000, 750_000, 0.03, TensuraArmorItems.HIHIIROKANE_HELMET.getId(), stormEngrave
        ));
    }
}
