/*
 * Stand-in for ManasCore's ConfigRegistry: each registered config is read from
 * config/<getFileName()>.json when that file exists (values missing from the file keep their
 * defaults), else written there with its defaults.
 */
package io.github.manasmods.manascore.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.github.manasmods.manascore.config.api.ManasConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigRegistry {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static final Map<Class<?>, ManasConfig> CONFIGS = new LinkedHashMap<>();
    private static Path directory = Path.of("config");

    private ConfigRegistry() {
    }

    /** Where the config files live (the server sets it at start). */
    public static void setDirectory(Path dir) {
        directory = dir;
    }

    private static Path file(ManasConfig config) {
        return directory.resolve(config.getFileName() + ".json");
    }

    public static void registerConfig(ManasConfig config) {
        Path file = file(config);
        try {
            if (Files.exists(file)) {
                config = GSON.fromJson(Files.readString(file, StandardCharsets.UTF_8), config.getClass());
            } else {
                write(config);
            }
        } catch (IOException e) {
            throw new UncheckedIOException("Could not read config " + file, e);
        }
        CONFIGS.put(config.getClass(), config);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ManasConfig> T getConfig(Class<T> type) {
        T config = (T) CONFIGS.get(type);
        if (config == null) throw new IllegalStateException("Config " + type.getName() + " is not registered");
        return config;
    }

    public static void saveConfig(ManasConfig config) {
        try {
            write(config);
        } catch (IOException e) {
            throw new UncheckedIOException("Could not write config " + file(config), e);
        }
    }

    public static void saveAllConfigs() {
        CONFIGS.values().forEach(ConfigRegistry::saveConfig);
    }

    private static void write(ManasConfig config) throws IOException {
        Path file = file(config);
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(config), StandardCharsets.UTF_8);
    }
}
