/*
 * Stand-in for Minecraft's CommandSourceStack (class_2168): who runs a command (the console or an
 * entity), where, and where its feedback goes.
 */
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 implements class_2172 {
    private final MinecraftServer server;
    private final class_1297 entity;
    private final class_3218 level;
    private final int permissionLevel;

    public class_2168(MinecraftServer server, class_1297 entity, class_3218 level, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.level = level;
        this.permissionLevel = permissionLevel;
    }

    /** getServer */
    public MinecraftServer method_9211() {
        return server;
    }

    /** getLevel */
    public class_3218 method_9225() {
        return level;
    }

    /** getEntity */
    public class_1297 method_9228() {
        return entity;
    }

    /** getPlayer */
    public class_3222 method_44023() {
        return entity instanceof class_3222 player ? player : null;
    }

    /** getPlayerOrException */
    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) return player;
        throw CommandSyntaxException.create("permissions.requires.player");
    }

    /** hasPermission */
    public boolean method_9259(int level) {
        return permissionLevel >= level;
    }

    /** getTextName */
    public String method_9214() {
        return entity == null ? "Server" : entity.method_5477().getString();
    }

    /** sendSuccess */
    public void method_9226(Supplier<class_2561> message, boolean broadcastToAdmins) {
        // The broadcastToAdmins flag is ignored and feedback goes only to the console, whereas the
        // game also tells operators when it is true.
        server.console().feedback(this, message.get(), false);
    }

    /** sendFailure */
    public void method_9213(class_2561 message) {
        server.console().feedback(this, message, true);
    }

    /** sendSystemMessage */
    public void method_45068(class_2561 message) {
        server.console().feedback(this, message, false);
    }
}
