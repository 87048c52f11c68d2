/*
 * Generates mob effect tag data for the trorigins namespace, using the generic TagsProvider bound
 * to the mob effect registry. Three Tensura effect tags are filled, and each entry is added by its
 * key, taken from getKey.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.registry.effects.OriginsMobEffects;
import io.github.manasmods.tensura.data.TensuraTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;

public class OriginsMobEffectTagProvider extends TagsProvider<MobEffect> {
    public OriginsMobEffectTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        // Registries.MOB_EFFECT chooses which registry the tag files target. Unlike the other
        // providers here, the file helper is not marked nullable.
        super(output, Registries.MOB_EFFECT, lookupProvider, "trorigins", existingFileHelper);
    }

    /**
     * Overrides the base method even though it carries no annotation saying so.
     */
    protected void addTags(@NotNull HolderLookup.Provider provider) {
        // Dragon transformation is both a skill buff and a transformation, so it is in this tag
        // and the next one.
        this.tag(TensuraTags.MobEffects.SKILL_BUFF)
                .add(OriginsMobEffects.DRAGON_SPIRIT_COAT.getKey())
                .add(OriginsMobEffects.DRAGON_TRANSFORMATION.getKey());

        this.tag(TensuraTags.MobEffects.TRANSFORMATION)
                .add(OriginsMobEffects.DRAGON_TRANSFORMATION.getKey());

        this.tag(TensuraTags.MobEffects.HIDDEN_ICON)
                .add(OriginsMobEffects.MAGICULE_RICH.getKey());
    }
}
