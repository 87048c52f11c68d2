/*
 * Generates block tag data for the trorigins namespace, covering the vanilla tool-tier and
 * mineable tags. Each protected final helper takes block suppliers as varargs, resolves them into
 * a Block array and appends that array to one vanilla tag through the builder that tag returns.
 * The helpers share no state beyond the base provider's tag builders, so calling two helpers for
 * the same block puts it in both tags.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class OriginsBlockTagProvider extends BlockTagsProvider {
    public OriginsBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The mod id is fixed to trorigins, and the file helper may be null, as its annotation
        // allows.
        super(output, lookupProvider, "trorigins", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {

    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void needsNetheriteTool(Supplier<? extends Block>... blocks) {
        // Vanilla tools below the netherite tier are diamond and lower, so putting a block in the
        // incorrect-for-diamond tag leaves only a higher tier able to harvest it. Every supplier
        // is resolved at this call, so it must already yield a block; needsNetheriteTool(a, b)
        // calls a.get() and b.get(), builds a Block[2] and adds both.
        this.tag(BlockTags.INCORRECT_FOR_DIAMOND_TOOL).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void needsDiamondTool(Supplier<? extends Block>... blocks) {
        // Same resolve-then-add steps as above; with no arguments the tag gets an empty add.
        this.tag(BlockTags.NEEDS_DIAMOND_TOOL).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void needsIronTool(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.NEEDS_IRON_TOOL).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void needsStoneTool(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.NEEDS_STONE_TOOL).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void mineableWithPickaxe(Supplier<? extends Block>... blocks) {
        // Mineable tags only pick the tool type; a tier helper is also needed to set which tier of
        // that tool is required.
        this.tag(BlockTags.MINEABLE_WITH_PICKAXE).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void mineableWithAxe(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.MINEABLE_WITH_AXE).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void mineableWithShovel(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.MINEABLE_WITH_SHOVEL).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }

    @SuppressWarnings("ALL")
    @SafeVarargs
    protected final void mineableWithHoe(Supplier<? extends Block>... blocks) {
        this.tag(BlockTags.MINEABLE_WITH_HOE).add(Arrays.stream(blocks).map(Supplier::get).toArray(Block[]::new));
    }
}
