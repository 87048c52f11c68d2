/*
 * Stand-in for Minecraft's MappedRegistry (class_2370): the registry implementation, in
 * registration order.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class class_2370<T> implements class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_2960, Set<T>> tags = new HashMap<>();

    public class_2370(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    @Override
    public class_5321<? extends class_2378<T>> method_30517() {
        return key;
    }

    @Override
    public synchronized class_6880.class_6883<T> register(class_2960 id, T value) {
        // Only duplicate ids are refused, and this registry never freezes, whereas the game's
        // refuses any registration once frozen.
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration of " + id + " in " + key.method_29177());
        class_6880.class_6883<T> holder = new class_6880.class_6883<>(class_5321.method_29179(key, id), value, this);
        byId.put(id, holder);
        byValue.put(value, holder);
        return holder;
    }

    @Override
    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> holder = byValue.get(value);
        return holder == null ? null : holder.method_40237().method_29177();
    }

    @Override
    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> holder = id == null ? null : byId.get(id);
        return holder == null ? null : holder.comp_349();
    }

    @Override
    public boolean method_10250(class_2960 id) {
        return byId.containsKey(id);
    }

    @Override
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        return Optional.ofNullable(byId.get(key.method_29177()));
    }

    @Override
    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> holder = byValue.get(value);
        return holder != null ? holder : class_6880.method_40223(value);
    }

    @Override
    public Set<class_2960> method_10235() {
        // Returns the live key set, which callers could change, while the game hands out an
        // unmodifiable view.
        return byId.keySet();
    }

    @Override
    public Iterator<T> iterator() {
        List<T> values = new ArrayList<>();
        for (class_6880.class_6883<T> holder : byId.values()) values.add(holder.comp_349());
        return values.iterator();
    }

    @Override
    public boolean isInTag(class_6862<T> tag, T value) {
        Set<T> members = tags.get(tag.comp_327());
        return members != null && members.contains(value);
    }

    @Override
    public void addToTag(class_6862<T> tag, T value) {
        tags.computeIfAbsent(tag.comp_327(), k -> new HashSet<>()).add(value);
    }
}
