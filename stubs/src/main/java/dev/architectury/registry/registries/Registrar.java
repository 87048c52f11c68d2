/*
 * Stand-in for Architectury's Registrar: a view over one registry.
 */
package dev.architectury.registry.registries;

import net.minecraft.class_2960;
import net.minecraft.class_6880;

public interface Registrar<T> extends Iterable<T> {
    T get(class_2960 id);

    class_2960 getId(T value);

    class_6880<T> getHolder(class_2960 id);
}
