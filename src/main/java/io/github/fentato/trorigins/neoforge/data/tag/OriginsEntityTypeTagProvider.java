/*
 * Generates entity type tag data for the trorigins namespace, for one entity type, the dragotite
 * bone golem. It joins three vanilla tags and four Tensura tags, and each tag is built by its own
 * tag call. The golem's supplier is resolved once for each tag it joins.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.registry.entity.OriginsEntityTypes;
import io.github.manasmods.tensura.data.TensuraEntityTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OriginsEntityTypeTagProvider extends EntityTypeTagsProvider {
    public OriginsEntityTypeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "trorigins", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // The breathing and fall tags are vanilla ones, so the golem picks up the game's own
        // handling for them.
        this.tag(EntityTypeTags.CAN_BREATHE_UNDER_WATER)
                .add(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get());
        this.tag(EntityTypeTags.FALL_DAMAGE_IMMUNE)
                .add(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get());
        this.tag(TensuraEntityTags.NON_LIVING)
                .add(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get());
        // NO_FEAR takes in all of NON_LIVING and also lists the golem by itself. That keeps the
        // golem fearless even if it is later dropped from NON_LIVING.
        this.tag(TensuraEntityTags.NO_FEAR)
                .addTag(TensuraEntityTags.NON_LIVING)
                .add(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get());
        this.tag(TensuraEntityTags.NO_SPIRITUAL_DAMAGE)
                .add(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get());
        this.tag(TensuraEntityTags.TREASURE_ENTITY)
                .add(OriginsEntityTypes.DRAGOTITE_BONE_GOLEM.get());
    }
}
