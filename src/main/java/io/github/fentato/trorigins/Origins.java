package io.github.fentato.trorigins;

import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import io.github.fentato.trorigins.client.OriginsClient;
import io.github.fentato.trorigins.command.OriginsCommands;
import io.github.fentato.trorigins.config.OriginsConfigs;
import io.github.fentato.trorigins.handler.OriginsHandlers;
import io.github.fentato.trorigins.registry.OriginsRegistry;
import io.github.fentato.trorigins.storage.OriginsStorages;

/**
 * Main entry of the addon.
 * This class runs the initialization process of the addon.
 */
public final class Origins {
    public static final String MOD_ID = "trorigins";

    /**
     * Initializes this addon.
     */
    public static void init() {
        // Configs are initialized first so registries, handlers and storages can read config
        // values; default entries are only added later, after storages exist.
        OriginsConfigs.init();
        // Init registries: registered before any handler
        OriginsRegistry.init();
        // Init Events: registers handler methods
        OriginsHandlers.init();
        // Init Storages
        OriginsStorages.init();
        // Register default configs
        OriginsConfigs.addToConfig();
        // Init Commands
        OriginsCommands.init();
        // Init Clients: initialize all client specific properties
        if (Platform.getEnvironment() == Env.CLIENT) OriginsClient.init();
    }
}
