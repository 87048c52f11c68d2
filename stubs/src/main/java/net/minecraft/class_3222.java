/*
 * Stand-in for Minecraft's ServerPlayer (class_3222): a connected player. Its messages go to the
 * console; it respawns once the console line it died in has run, and changes level through the
 * server.
 */
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    /** connection */
    public class_3244 field_13987 = new class_3244(this);
    private final MinecraftServer server;
    private final class_3442 stats = new class_3442();

    public class_3222(MinecraftServer server, class_3218 level, GameProfile profile) {
        super(level, profile);
        this.server = server;
    }

    /** getStats */
    public class_3442 method_14248() {
        return stats;
    }

    /** serverLevel */
    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public MinecraftServer method_5682() {
        return server;
    }

    @Override
    public void method_43496(class_2561 message) {
        server.console().message(this, message, false);
    }

    @Override
    public void method_7353(class_2561 message, boolean actionBar) {
        server.console().message(this, message, actionBar);
    }

    @Override
    protected void onDeath(class_1282 source) {
        server.method_3760().died(this, source);
    }

    /** Back to life after a respawn. */
    public void revive() {
        resetDeath();
    }

    /** teleportTo(level, x, y, z, yaw, pitch): a dimension change fires the change event. */
    public void method_14251(class_3218 level, double x, double y, double z, float yRot, float xRot) {
        server.method_3760().changeDimension(this, level);
        method_5814(x, y, z);
    }
}
