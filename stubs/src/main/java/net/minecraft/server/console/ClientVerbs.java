/*
 * Console verbs of the client (with --client): "render" draws an entity with the renderer the
 * client registered for it and prints what was drawn; "screen" draws Tensura's main screen for a
 * player and prints its text.
 */
package net.minecraft.server.console;

import io.github.manasmods.tensura.client.screen.MainScreen;

import net.minecraft.class_1297;
import net.minecraft.class_332;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;
import net.minecraft.class_898;

final class ClientVerbs {
    private ClientVerbs() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void register(Console console) {
        class_898 dispatcher = new class_898();
        console.register("render", (c, a) -> {
            Verbs.need(a, 1, "render <entity>");
            class_1297 entity = Verbs.entity(c, a[0]);
            class_897 renderer = dispatcher.method_3953(entity);
            if (renderer == null) {
                c.print("[client] no renderer for " + Describe.entityLine(entity));
                return;
            }
            class_4597.Recording buffer = new class_4597.Recording();
            renderer.method_3936(entity, 0.0F, 1.0F, new class_4587(), buffer, 0xF000F0);
            c.print("[client] " + a[0] + " drawn by " + renderer.getClass().getName());
            for (String line : buffer.lines()) c.print("[client]   " + line);
        });
        console.register("screen", (c, a) -> {
            Verbs.need(a, 1, "screen <player>");
            MainScreen screen = new MainScreen(Verbs.player(c, a[0]));
            screen.init(256, 190);
            class_332 graphics = new class_332();
            screen.render(graphics, 0, 0);
            c.print("[client] main screen of " + a[0] + ": " + graphics.drawn().size() + " texts");
            for (String line : graphics.drawn()) c.print("[client]   " + line);
        });
    }
}
