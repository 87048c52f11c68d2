/*
 * Generates enchantment tag data for the trorigins namespace. It puts this mod's six blessing
 * enchantments into a Tensura enchantment tag, and nothing else.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.enchantment.OriginsEnchantments;
import io.github.manasmods.tensura.data.TensuraTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EnchantmentTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OriginsEnchantmentTagProvider extends EnchantmentTagsProvider {
    public OriginsEnchantmentTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "trorigins", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // The entries are passed to add as the fields stand, with no get call, unlike the entity
        // and race providers. The six blessings are abyss, earth, frost, scorch, star and storm,
        // and each is listed once.
        this.tag(TensuraTags.Enchantments.INHERITANCE_ENGRAVING)
                .add(OriginsEnchantments.BLESSING_ABYSS)
                .add(OriginsEnchantments.BLESSING_EARTH)
                .add(OriginsEnchantments.BLESSING_FROST)
                .add(OriginsEnchantments.BLESSING_SCORCH)
                .add(OriginsEnchantments.BLESSING_STAR)
                .add(OriginsEnchantments.BLESSING_STORM);
    }
}
