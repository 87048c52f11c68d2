/*
 * Stand-in for Tensura's TensuraMobEffects: its mob effects, and the registry holder of an effect.
 */
package io.github.manasmods.tensura.registry.effect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public final class TensuraMobEffects {
    private static final DeferredRegister<class_1291> EFFECTS = DeferredRegister.create("tensura", class_7924.field_41208);

    private TensuraMobEffects() {
    }

    private static RegistrySupplier<class_1291> register(String name, class_4081 category, int color) {
        return EFFECTS.register(name, () -> new TensuraMobEffect(category, color));
    }

    public static final RegistrySupplier<class_1291> BATS_MODE = register("bats_mode", class_4081.field_18271, 0x3B2B3B);
    public static final RegistrySupplier<class_1291> BURDEN = register("burden", class_4081.field_18272, 0x6B4E2E);
    public static final RegistrySupplier<class_1291> CHILL = register("chill", class_4081.field_18272, 0xA5F2F3);
    public static final RegistrySupplier<class_1291> CURSE = register("curse", class_4081.field_18272, 0x2E0B3A);
    public static final RegistrySupplier<class_1291> ENERGY_BLOCKADE = register("energy_blockade", class_4081.field_18272, 0x4B4B4B);
    public static final RegistrySupplier<class_1291> FATAL_POISON = register("fatal_poison", class_4081.field_18272, 0x2F6B1A);
    public static final RegistrySupplier<class_1291> FEAR = register("fear", class_4081.field_18272, 0x3A0A0A);
    public static final RegistrySupplier<class_1291> FRAGILITY = register("fragility", class_4081.field_18272, 0xC9C9C9);
    public static final RegistrySupplier<class_1291> FROST = register("frost", class_4081.field_18272, 0x8FD3FF);
    public static final RegistrySupplier<class_1291> INSANITY = register("insanity", class_4081.field_18272, 0x6A0DAD);
    public static final RegistrySupplier<class_1291> MAGICULE_POISON = register("magicule_poison", class_4081.field_18272, 0x5A2D82);
    public static final RegistrySupplier<class_1291> MOVEMENT_INTERFERENCE = register("movement_interference", class_4081.field_18272, 0x505050);
    public static final RegistrySupplier<class_1291> PARALYSIS = register("paralysis", class_4081.field_18272, 0xE5D65B);
    public static final RegistrySupplier<class_1291> TRUE_BLINDNESS = register("true_blindness", class_4081.field_18272, 0x101010);

    /** The registry holder of a registered effect, as the game's effect instances take it. */
    public static class_6880<class_1291> getReference(RegistrySupplier<class_1291> effect) {
        return effect.getHolder();
    }

    public static void init() {
        EFFECTS.register();
    }
}
