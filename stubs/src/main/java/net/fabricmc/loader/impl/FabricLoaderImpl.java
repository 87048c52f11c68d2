/*
 * Stand-in for Fabric Loader: reads fabric.mod.json from the class path and calls the entrypoints
 * it names, as the real loader does at game start.
 */
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class FabricLoaderImpl {
    private FabricLoaderImpl() {
    }

    /**
     * Every fabric.mod.json on the class path.
     */
    public static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /**
     * Calls each entrypoint of the given kind ("main" or "client") and reports it; one that cannot
     * be loaded is reported and skipped, as the loader reports a broken mod.
     */
    public static void invokeEntrypoints(String kind, Consumer<String> out) throws IOException {
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            if (entrypoints == null || !entrypoints.has(kind)) continue;
            for (JsonElement element : entrypoints.getAsJsonArray(kind)) {
                String name = element.getAsString();
                Object instance;
                try {
                    // Only plain class-name strings work here; Fabric Loader also takes objects
                    // with an adapter and Class::member values.
                    instance = Class.forName(name, true, FabricLoaderImpl.class.getClassLoader()).getConstructor().newInstance();
                } catch (ReflectiveOperationException | LinkageError e) {
                    // Fabric Loader instead runs the rest, then fails the whole stage with an
                    // exception.
                    out.accept("[loader] could not load " + kind + " entrypoint " + name + " of " + mod.get("id").getAsString() + ": " + e);
                    continue;
                }
                if (instance instanceof ModInitializer init && kind.equals("main")) init.onInitialize();
                else if (instance instanceof ClientModInitializer init && kind.equals("client")) init.onInitializeClient();
                else {
                    out.accept("[loader] " + name + " is not a " + kind + " entrypoint");
                    continue;
                }
                out.accept("[loader] called " + kind + " entrypoint " + name + " of " + mod.get("id").getAsString());
            }
        }
    }
}
