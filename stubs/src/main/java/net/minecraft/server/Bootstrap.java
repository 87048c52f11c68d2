/*
 * The stand-in server's start, as the game and Fabric Loader run it: the game's and the libraries'
 * own registrations, then the mods' entrypoints, then the world, the commands and the console verbs.
 */
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import dev.architectury.event.events.common.CommandRegistrationEvent;
import dev.architectury.platform.Platform;
import dev.architectury.utils.Env;

import io.github.Memoires.mysticism.Mysticism;
import io.github.manasmods.manascore.ManasCore;
import io.github.manasmods.manascore.config.ConfigRegistry;
import io.github.manasmods.manascore.storage.impl.StorageManager;
import io.github.manasmods.tensura.Tensura;

import java.nio.file.Path;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_3417;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_8111;
import net.minecraft.class_9334;
import net.minecraft.class_2170;
import net.minecraft.server.console.Console;
import net.minecraft.server.console.Verbs;

public final class Bootstrap {
    private Bootstrap() {
    }

    /** The game's own registrations: attributes, effects, blocks, entity types, components, damage types. */
    private static void vanilla() {
        Object[] classes = {class_1802.field_8162, class_5134.field_23716, class_1294.field_5909, class_2246.field_10124, class_1299.field_6097, class_9334.field_50072, class_3417.field_14931};
        class_2378<class_8110> damageTypes = class_7923.registry(class_7924.field_42534);
        // The game loads damage types from data packs with their own message ids and exhaustion;
        // here each vanilla key is registered in code, with its path as message id and exhaustion
        // 0.1.
        for (class_5321<class_8110> key : class_8111.ALL) damageTypes.register(key.method_29177(), new class_8110(key.method_29177().method_12832()));
    }

    public static MinecraftServer start(boolean client, Path dir, Console console) throws Exception {
        Platform.setEnvironment(client ? Env.CLIENT : Env.SERVER);
        ConfigRegistry.setDirectory(dir.resolve("config"));
        vanilla();
        ManasCore.init();
        Tensura.init();
        Mysticism.init();
        FabricLoaderImpl.invokeEntrypoints("main", console::print);
        if (client) FabricLoaderImpl.invokeEntrypoints("client", console::print);
        StorageManager.init();
        MinecraftServer server = new MinecraftServer(dir, console);
        console.setServer(server);
        server.loadWorld();
        CommandDispatcher<class_2168> dispatcher = server.method_3734().method_9235();
        CommandRegistrationEvent.EVENT.invoker().register(dispatcher, new net.minecraft.class_7157() {
        }, class_2170.class_5364.field_25420);
        Verbs.register(console);
        console.print("[server] started in " + dir + (client ? " with the client" : ""));
        return server;
    }
}
