/*
 * Stand-in for Architectury's DeferredRegister: entries are queued and created, in order, when
 * register() runs; entries queued after that are created at once.
 */
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public final class DeferredRegister<T> {
    private final String modId;
    private final class_5321<class_2378<T>> key;
    private final List<Entry<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, class_5321<class_2378<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        return register(class_2960.method_60655(modId, id), supplier);
    }

    public synchronized <R extends T> RegistrySupplier<R> register(class_2960 id, Supplier<? extends R> supplier) {
        Entry<R> entry = new Entry<>(id, supplier);
        entries.add(entry);
        if (registered) entry.create();
        return entry;
    }

    public synchronized void register() {
        if (registered) throw new IllegalStateException("Register " + key.method_29177() + " of " + modId + " was already registered");
        registered = true;
        for (Entry<? extends T> entry : entries) entry.create();
    }

    private final class Entry<R extends T> implements RegistrySupplier<R> {
        private final class_2960 id;
        private final Supplier<? extends R> supplier;
        private R value;
        private class_6880<R> holder;

        private Entry(class_2960 id, Supplier<? extends R> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        @SuppressWarnings("unchecked")
        private void create() {
            value = supplier.get();
            holder = (class_6880<R>) (class_6880<?>) class_7923.registry(key).register(id, value);
        }

        @Override
        public R get() {
            if (value == null) throw new NullPointerException("Registry entry " + id + " is not registered yet");
            return value;
        }

        @Override
        public class_2960 getId() {
            return id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public class_5321<R> getKey() {
            return class_5321.method_29179((class_5321<class_2378<R>>) (class_5321<?>) key, id);
        }

        @Override
        public boolean isPresent() {
            return value != null;
        }

        @Override
        public class_6880<R> getHolder() {
            get();
            return holder;
        }

        @Override
        public String toString() {
            return "RegistrySupplier[" + id + "]";
        }
    }
}
