/*
 * Stand-in for Architectury's RegistrarManager: gives a Registrar over any registry by its key.
 */
package dev.architectury.registry.registries;

import java.util.Iterator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class RegistrarManager {
    private RegistrarManager() {
    }

    /**
     * Architectury takes a per-mod manager first; this stub returns a Registrar from the key
     * alone.
     */
    public static <T> Registrar<T> get(class_5321<class_2378<T>> key) {
        return new Registrar<>() {
            private class_2378<T> registry() {
                return class_7923.registry(key);
            }

            @Override
            public T get(class_2960 id) {
                return registry().method_10223(id);
            }

            @Override
            public class_2960 getId(T value) {
                return registry().method_10221(value);
            }

            @Override
            public class_6880<T> getHolder(class_2960 id) {
                return registry().method_40264(class_5321.method_29179(key, id)).orElse(null);
            }

            @Override
            public Iterator<T> iterator() {
                return registry().iterator();
            }
        };
    }
}
