/*
 * Stand-in for Minecraft's LevelAccessor (class_1936).
 */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_1924, class_4538, class_1945 {
    /** getServer */
    MinecraftServer method_8503();
}
