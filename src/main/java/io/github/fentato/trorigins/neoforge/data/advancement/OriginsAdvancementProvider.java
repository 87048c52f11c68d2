/*
 * Registers the mod's advancement data generation with NeoForge by passing a single generator to
 * the library advancement provider.
 */
package io.github.fentato.trorigins.neoforge.data.advancement;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class OriginsAdvancementProvider extends AdvancementProvider {

    public OriginsAdvancementProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, ExistingFileHelper existingFileHelper) {
        // This list holds every advancement generator that runs, so a new generator has to be
        // added here.
        super(output, registries, existingFileHelper, List.of(
                new OriginsAdvancementGenerator()
        ));
    }

}
