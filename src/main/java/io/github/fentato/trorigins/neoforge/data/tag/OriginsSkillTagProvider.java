/*
 * Generates skill tag data by putting this mod's skills into the Tensura no-plundering tag. Only
 * one tag is filled, with seven skills taken from two registries.
 */
package io.github.fentato.trorigins.neoforge.data.tag;

import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.fentato.trorigins.registry.skill.ExtraOriginsSkills;
import io.github.manasmods.manascore.skill.impl.data.SkillTagProvider;
import io.github.manasmods.tensura.data.TensuraSkillTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;

import org.jetbrains.annotations.NotNull;

public class OriginsSkillTagProvider extends SkillTagProvider {
    public OriginsSkillTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NotNull Provider provider) {
        // Seven skills are added: two from ExtraOriginsSkills and the five dragon factor skills.
        // Each supplier is resolved here, so its skill must already be registered.
        this.tag(TensuraSkillTags.NO_PLUNDERING)
                .add(ExtraOriginsSkills.ADMINISTRATIVE_AUTHORITY.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_ABYSS.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_EARTH.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_FROST.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_SCORCH.get())
                .add(DragonFactorSkills.DRAGON_FACTOR_STORM.get())
                .add(ExtraOriginsSkills.DRAGON_SPIRIT_HAKI.get());
    }
}
