/*
 * Stand-in for Architectury's RegistrySupplier: a registry entry that exists once its register has
 * run.
 */
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;

public interface RegistrySupplier<T> extends Supplier<T> {
    class_2960 getId();

    class_5321<T> getKey();

    boolean isPresent();

    /** The registry holder of the entry. */
    class_6880<T> getHolder();
}
