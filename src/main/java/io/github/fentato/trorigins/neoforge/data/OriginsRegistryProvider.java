/*
 * Sets up the datapack registry entries that NeoForge data generation writes out: damage types,
 * gear existence data and enchantments. Each registry is filled by its own bootstrap method on the
 * shared builder.
 */
package io.github.fentato.trorigins.neoforge.data;

import io.github.fentato.trorigins.damage.OriginsDamageTypes;
import io.github.fentato.trorigins.data.existence.gear.OriginsGearExistenceData;
import io.github.fentato.trorigins.enchantment.OriginsEnchantments;
import io.github.manasmods.tensura.registry.data.TensuraCustomData;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;

public class OriginsRegistryProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each add call ties one registry key to the method that registers that registry's entries
     * when the builder is run.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder()
            .add(Registries.DAMAGE_TYPE, OriginsDamageTypes::bootstrap)
            .add(TensuraCustomData.GEAR_EXISTENCE, OriginsGearExistenceData::bootstrap)
            .add(Registries.ENCHANTMENT, OriginsEnchantments::bootstrap);

    public OriginsRegistryProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // Of the built entries, only those in the tensura, minecraft and trorigins namespaces are
        // written.
        super(output, registries, BUILDER, Set.of("tensura", "minecraft", "trorigins"));
    }

}
