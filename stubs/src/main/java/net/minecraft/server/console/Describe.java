/*
 * What the console's "show", "entities" and "world" verbs print: an entity's or the overworld's
 * state as the game holds it.
 */
package net.minecraft.server.console;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageKey;

import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

public final class Describe {
    private Describe() {
    }

    public static String entityLine(class_1297 entity) {
        return entity.method_5477().getString() + " (" + net.minecraft.class_7923.field_41177.method_10221(entity.method_5864()) + ") in " + entity.method_37908().method_27983().method_29177();
    }

    public static void show(Console c, class_1297 entity) {
        c.print(entityLine(entity));
        for (Map.Entry<StorageKey<?>, Storage> e : entity.manasCore$getStorages().all().entrySet()) {
            class_2487 tag = new class_2487();
            e.getValue().save(tag);
            c.print("  storage " + e.getKey() + ": " + tag);
        }
    }

    public static void world(Console c) {
        for (Map.Entry<StorageKey<?>, Storage> e : c.server().method_30002().manasCore$getStorages().all().entrySet()) {
            class_2487 tag = new class_2487();
            e.getValue().save(tag);
            c.print("  storage " + e.getKey() + ": " + tag);
        }
    }
}
