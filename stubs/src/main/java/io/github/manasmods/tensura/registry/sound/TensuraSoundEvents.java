/*
 * Stand-in for Tensura's TensuraSoundEvents: its sound events (sounds are only counted here).
 */
package io.github.manasmods.tensura.registry.sound;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public final class TensuraSoundEvents {
    private static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create("tensura", class_7924.field_41225);

    private TensuraSoundEvents() {
    }

    private static RegistrySupplier<class_3414> register(String name) {
        return SOUNDS.register(name, () -> new class_3414(class_2960.method_60655("tensura", name)));
    }

    public static final RegistrySupplier<class_3414> BUFF_ACTIVATE = register("buff_activate");
    public static final RegistrySupplier<class_3414> GENERIC_CAST = register("generic_cast");
    public static final RegistrySupplier<class_3414> GENERIC_UNCAST = register("generic_uncast");
    public static final RegistrySupplier<class_3414> HAKI_START = register("haki_start");
    public static final RegistrySupplier<class_3414> HAKI_LOOP = register("haki_loop");

    public static void init() {
        SOUNDS.register();
    }
}
