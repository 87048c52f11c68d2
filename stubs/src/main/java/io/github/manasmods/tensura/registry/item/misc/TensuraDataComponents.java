/*
 * Stand-in for Tensura's TensuraDataComponents: the item components gear carries its existence
 * points in.
 */
package io.github.manasmods.tensura.registry.item.misc;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_7924;
import net.minecraft.class_9331;

public final class TensuraDataComponents {
    private static final DeferredRegister<class_9331<?>> COMPONENTS = DeferredRegister.create("tensura", class_7924.field_49659);

    private TensuraDataComponents() {
    }

    /** The gear's current existence points. */
    public static final RegistrySupplier<class_9331<Double>> EP = COMPONENTS.register("existence_point", class_9331::<Double>simple);
    /** The existence points at which the gear evolves. */
    public static final RegistrySupplier<class_9331<Double>> MAX_EP = COMPONENTS.register("max_existence_point", class_9331::<Double>simple);
    /** The share of a slain entity's EP the gear takes in. */
    public static final RegistrySupplier<class_9331<Double>> EP_GAIN = COMPONENTS.register("existence_gain", class_9331::<Double>simple);

    public static void init() {
        COMPONENTS.register();
    }
}
