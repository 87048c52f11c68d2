/*
 * Collects the mod's three mob effects in one deferred register under the trorigins namespace.
 * Each is exposed as a RegistrySupplier, which callers should resolve with get only after init has
 * submitted the register.
 */
package io.github.fentato.trorigins.registry.effects;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.effect.DragonElementalEffect;
import io.github.fentato.trorigins.effect.DragonSpiritCoatEffect;
import io.github.fentato.trorigins.effect.MagiculeRichEffect;

import net.minecraft.class_1291;
import net.minecraft.class_7924;

public class OriginsMobEffects {
    private static final DeferredRegister<class_1291> MOB_EFFECTS = DeferredRegister.create("trorigins", class_7924.field_41208);

    public static final RegistrySupplier<class_1291> MAGICULE_RICH = MOB_EFFECTS.register("magicule_rich",
            MagiculeRichEffect::new);

    public static final RegistrySupplier<class_1291> DRAGON_SPIRIT_COAT = MOB_EFFECTS.register("dragon_spirit_coat",
            DragonSpiritCoatEffect::new);
    
    /**
     * The registry id is dragon_transformation while the instance comes from
     * DragonElementalEffect, so lookups by id must use this string.
     */
    public static final RegistrySupplier<class_1291> DRAGON_TRANSFORMATION = MOB_EFFECTS.register("dragon_transformation",
            DragonElementalEffect::new);

    public static void init() {
        // The static suppliers above already exist from class initialization; this call submits
        // all three of them at once.
        MOB_EFFECTS.register();
    }
}
