/*
 * Writes the item model JSON for the mod's armor, materials, weapons and tools, smithing schematic
 * and block items during NeoForge data generation. registerModels hands off to one generator per
 * item group, and each generator passes items or their suppliers to a small set of helpers. Flat
 * items use the inherited basicItem and simple tools use the vanilla handheld parent. Longer
 * weapons use parents from the mod's own resources, spears also get a throwing override, and block
 * items reuse their block model.
 */
package io.github.fentato.trorigins.neoforge.data.model;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.registry.block.OriginsBlocks;
import io.github.fentato.trorigins.registry.items.OriginsArmorItems;
import io.github.fentato.trorigins.registry.items.OriginsMaterialItems;
import io.github.fentato.trorigins.registry.items.OriginsSmithingSchematicItems;
import io.github.fentato.trorigins.registry.items.OriginsToolItems;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class OriginsItemModelProvider extends ItemModelProvider {

    /**
     * Uses trorigins as the mod id, which is the namespace modLoc resolves into. The
     * ExistingFileHelper lets withExistingParent check that each parent model exists before a
     * child refers to it.
     */
    public OriginsItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "trorigins", existingFileHelper);
    }

    /**
     * The inherited provider calls this during data generation. The superclass collects every
     * builder the five generators create and writes them out afterwards.
     */
    @Override
    protected void registerModels() {
        generateArmors();
        generateMiscItems();
        generateWeapons();
        generateSchematics();
        generateBlocks();
    }

    /**
     * Covers seven dragotite variants, the plain one plus abyss, earth, frost, scorch, star and
     * storm, with four pieces each, 28 calls in all. basicItem gives each piece a flat model whose
     * texture is item/<id path>, so every piece needs a texture of that name.
     */
    private void generateArmors() {
        basicItem(OriginsArmorItems.DRAGOTITE_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_HELMET.get());
        // Each variant follows the same boots, leggings, chestplate, helmet order.
        basicItem(OriginsArmorItems.DRAGOTITE_ABYSS_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_ABYSS_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_ABYSS_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_ABYSS_HELMET.get());
        basicItem(OriginsArmorItems.DRAGOTITE_EARTH_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_EARTH_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_EARTH_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_EARTH_HELMET.get());
        basicItem(OriginsArmorItems.DRAGOTITE_FROST_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_FROST_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_FROST_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_FROST_HELMET.get());
        basicItem(OriginsArmorItems.DRAGOTITE_SCORCH_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_SCORCH_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_SCORCH_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_SCORCH_HELMET.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STAR_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STAR_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STAR_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STAR_HELMET.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STORM_BOOTS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STORM_LEGGINGS.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STORM_CHESTPLATE.get());
        basicItem(OriginsArmorItems.DRAGOTITE_STORM_HELMET.get());
    }

    /**
     * Emits 15 models for each of the seven variants, 105 in all. Per variant, nine items use the
     * vanilla handheld parent: sword, short sword, katana, kodachi, axe, pickaxe, shovel, hoe and
     * sickle. The long sword, great sword, tachi, odachi, spear and scythe each get a parent of
     * their own.
     */
    private void generateWeapons() {
        // Every variant's group of fifteen calls uses the same order and the same helper for each
        // weapon type, so all variants with one weapon type share one parent.
        handheld(OriginsToolItems.DRAGOTITE_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_AXE);
        handheld(OriginsToolItems.DRAGOTITE_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_HOE);
        handheld(OriginsToolItems.DRAGOTITE_SICKLE);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_ABYSS_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_ABYSS_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_ABYSS_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_ABYSS_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_ABYSS_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_ABYSS_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_AXE);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_HOE);
        handheld(OriginsToolItems.DRAGOTITE_ABYSS_SICKLE);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_EARTH_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_EARTH_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_EARTH_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_EARTH_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_EARTH_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_EARTH_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_AXE);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_HOE);
        handheld(OriginsToolItems.DRAGOTITE_EARTH_SICKLE);
        handheld(OriginsToolItems.DRAGOTITE_FROST_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_FROST_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_FROST_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_FROST_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_FROST_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_FROST_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_FROST_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_FROST_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_FROST_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_FROST_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_FROST_AXE);
        handheld(OriginsToolItems.DRAGOTITE_FROST_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_FROST_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_FROST_HOE);
        handheld(OriginsToolItems.DRAGOTITE_FROST_SICKLE);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_SCORCH_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_SCORCH_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_SCORCH_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_SCORCH_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_SCORCH_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_SCORCH_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_AXE);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_HOE);
        handheld(OriginsToolItems.DRAGOTITE_SCORCH_SICKLE);
        handheld(OriginsToolItems.DRAGOTITE_STAR_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_STAR_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_STAR_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_STAR_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_STAR_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_STAR_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_STAR_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_STAR_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_STAR_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_STAR_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_STAR_AXE);
        handheld(OriginsToolItems.DRAGOTITE_STAR_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_STAR_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_STAR_HOE);
        handheld(OriginsToolItems.DRAGOTITE_STAR_SICKLE);
        handheld(OriginsToolItems.DRAGOTITE_STORM_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_STORM_SHORT_SWORD);
        longSword(OriginsToolItems.DRAGOTITE_STORM_LONG_SWORD);
        greatSword(OriginsToolItems.DRAGOTITE_STORM_GREAT_SWORD);
        handheld(OriginsToolItems.DRAGOTITE_STORM_KATANA);
        handheld(OriginsToolItems.DRAGOTITE_STORM_KODACHI);
        tachi(OriginsToolItems.DRAGOTITE_STORM_TACHI);
        odachi(OriginsToolItems.DRAGOTITE_STORM_ODACHI);
        spear(OriginsToolItems.DRAGOTITE_STORM_SPEAR);
        scythe(OriginsToolItems.DRAGOTITE_STORM_SCYTHE);
        handheld(OriginsToolItems.DRAGOTITE_STORM_AXE);
        handheld(OriginsToolItems.DRAGOTITE_STORM_PICKAXE);
        handheld(OriginsToolItems.DRAGOTITE_STORM_SHOVEL);
        handheld(OriginsToolItems.DRAGOTITE_STORM_HOE);
        handheld(OriginsToolItems.DRAGOTITE_STORM_SICKLE);
    }

    /**
     * Builds flat models for seven nugget and ingot pairs and seven bone golem items, 21 in all,
     * each textured from item/<id path>.
     */
    private void generateMiscItems() {
        basicItem(OriginsMaterialItems.DRAGOTITE_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_ABYSS_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_ABYSS_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_EARTH_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_EARTH_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_FROST_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_FROST_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_SCORCH_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_SCORCH_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_STAR_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_STAR_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_STORM_NUGGET.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_STORM_INGOT.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_BONE_GOLEM.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_ABYSS_BONE_GOLEM.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_EARTH_BONE_GOLEM.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_FROST_BONE_GOLEM.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_SCORCH_BONE_GOLEM.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_STAR_BONE_GOLEM.get());
        basicItem(OriginsMaterialItems.DRAGOTITE_STORM_BONE_GOLEM.get());
    }

    /**
     * Only this one schematic item gets a model, using the same flat basicItem layout.
     */
    private void generateSchematics() {
        basicItem(OriginsSmithingSchematicItems.DRAGOTITE_GEAR.get());
    }

    /**
     * Gives each of the seven blocks an item model that inherits its block model. That block model
     * must therefore already be findable by the ExistingFileHelper.
     */
    private void generateBlocks() {
        cubeBlockItem(OriginsBlocks.DRAGOTITE_BLOCK);
        cubeBlockItem(OriginsBlocks.DRAGOTITE_ABYSS_BLOCK);
        cubeBlockItem(OriginsBlocks.DRAGOTITE_EARTH_BLOCK);
        cubeBlockItem(OriginsBlocks.DRAGOTITE_FROST_BLOCK);
        cubeBlockItem(OriginsBlocks.DRAGOTITE_SCORCH_BLOCK);
        cubeBlockItem(OriginsBlocks.DRAGOTITE_STAR_BLOCK);
        cubeBlockItem(OriginsBlocks.DRAGOTITE_STORM_BLOCK);
    }

    /**
     * Names the model after the item's id path and resolves the parent in trorigins, so the parent
     * item/tachi_handheld becomes trorigins:item/tachi_handheld. layer0 points to
     * trorigins:item/<id path> and overrides any layer0 texture the parent sets.
     */
    private ItemModelBuilder handheldModdedItem(RegistrySupplier<? extends Item> item, String parent) {
        return withExistingParent(item.getId().getPath(), modLoc(parent))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("trorigins", "item/" + item.getId().getPath()));
    }

    /**
     * Works like handheldModdedItem, except that mcLoc resolves the parent in the minecraft
     * namespace. The texture still comes from trorigins, so the model takes vanilla's held-item
     * layout but draws the mod's own image.
     */
    private ItemModelBuilder handheldMinecraftItem(RegistrySupplier<? extends Item> item, String parent) {
        return withExistingParent(item.getId().getPath(), mcLoc(parent))
                .texture("layer0", ResourceLocation.fromNamespaceAndPath("trorigins", "item/" + item.getId().getPath()));
    }

    /**
     * Unlike the weapon helpers below, this takes any Item subtype, and maps to
     * minecraft:item/handheld.
     */
    private ItemModelBuilder handheld(RegistrySupplier<? extends Item> item) {
        return handheldMinecraftItem(item, "item/handheld");
    }

    /**
     * This helper and the next four differ only in the parent path they pass to
     * handheldModdedItem. withExistingParent fails if that parent is not among the mod's models.
     */
    private ItemModelBuilder odachi(RegistrySupplier<Item> item) {
        return handheldModdedItem(item, "item/odachi_handheld");
    }

    private ItemModelBuilder greatSword(RegistrySupplier<Item> item) {
        return handheldModdedItem(item, "item/great_sword_handheld");
    }

    private ItemModelBuilder tachi(RegistrySupplier<Item> item) {
        return handheldModdedItem(item, "item/tachi_handheld");
    }

    private ItemModelBuilder longSword(RegistrySupplier<Item> item) {
        return handheldModdedItem(item, "item/long_sword_handheld");
    }

    private ItemModelBuilder scythe(RegistrySupplier<Item> item) {
        return handheldModdedItem(item, "item/scythe_handheld");
    }

    /**
     * Builds two models per spear: the held one named after the id path, and one named <id
     * path>_throwing with its own parent. Both share the texture computed here, and modLoc gives
     * the same trorigins:item/<id path> that the other helpers build by hand.
     */
    private ItemModelBuilder spear(RegistrySupplier<Item> item) {
        ResourceLocation texture = modLoc("item/" + item.getId().getPath());

        // Switches to the throwing model while the "throwing" predicate is active
        return withExistingParent(item.getId().getPath(), modLoc("item/spear_handheld"))
                .texture("layer0", texture)
                .override()
                .predicate(ResourceLocation.withDefaultNamespace("throwing"), 1.0f)
                .model(withExistingParent(item.getId().getPath() + "_throwing", modLoc("item/spear_handheld_throwing"))
                        .texture("layer0", texture))
                .end();
    }

    /**
     * Keeps only the path of the block's registry key, so the item model and its parent
     * block/<path> are both in trorigins. For a block with path p, the result is model trorigins:p
     * with parent trorigins:block/p. block.get() needs the block to be registered already.
     */
    public void cubeBlockItem(RegistrySupplier<? extends Block> block) {
        var itemModelName = "trorigins:" + BuiltInRegistries.BLOCK.getKey(block.get()).getPath();
        var blockPath = BuiltInRegistries.BLOCK.getKey(block.get()).getPath();

        // No texture is set, because the item takes its textures and shape from the block model
        // unchanged.
        withExistingParent(itemModelName, modLoc("block/" + blockPath));
    }

}
