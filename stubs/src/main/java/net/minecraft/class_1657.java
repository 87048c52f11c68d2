/*
 * Stand-in for Minecraft's Player (class_1657): abilities, food, game mode and an inventory.
 */
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1656 abilities = new class_1656();
    private final class_1702 foodData = new class_1702();
    private final List<class_1799> inventory = new ArrayList<>();
    private boolean creative;
    private boolean spectator;
    private boolean fallFlying;

    protected class_1657(class_1937 level, GameProfile profile) {
        super(class_1299.field_6097, level);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    /** createAttributes */
    public static class_5132.class_5133 method_26956() {
        return method_26827();
    }

    /** getGameProfile */
    public GameProfile method_7334() {
        return profile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    /** getAbilities */
    public class_1656 method_31549() {
        return abilities;
    }

    /** onUpdateAbilities: would send the abilities to the client. */
    public void method_7355() {
        // Minecraft's Player does nothing here and the server player only sends the abilities;
        // this stub instead turns flying off when mayfly is false.
        if (!abilities.field_7478) abilities.field_7479 = false;
    }

    /** getFoodData */
    public class_1702 method_7344() {
        return foodData;
    }

    /** isCreative */
    public boolean method_7337() {
        return creative;
    }

    @Override
    public boolean method_7325() {
        return spectator;
    }

    /** Sets the game mode ("survival", "creative" or "spectator"). */
    public void setGameMode(String mode) {
        this.creative = mode.equals("creative");
        this.spectator = mode.equals("spectator");
        abilities.field_7477 = creative;
        abilities.field_7480 = creative || spectator;
        abilities.field_7478 = creative || spectator;
        // Spectator mode in Minecraft also sets flying to true; this stub leaves flying as it was.
        if (!abilities.field_7478) abilities.field_7479 = false;
    }

    @Override
    public boolean method_56992() {
        return creative;
    }

    @Override
    public boolean method_5679(class_1282 source) {
        return abilities.field_7480 && !source.method_49708(class_8111.field_42346);
    }

    /** startFallFlying */
    public void method_23669() {
        this.fallFlying = true;
    }

    /** isFallFlying */
    public boolean method_6128() {
        return fallFlying;
    }

    /** displayClientMessage: chat, or the action bar. */
    public void method_7353(class_2561 message, boolean actionBar) {
    }

    /** The items the player carries besides the main hand's stack. */
    public List<class_1799> getInventory() {
        return inventory;
    }

    /** addItem: an empty main hand (the selected hotbar slot) takes the stack first, else the inventory. */
    public boolean method_7270(class_1799 stack) {
        if (stack.method_7960()) return false;
        // Minecraft's inventory merges into matching stacks and returns false when full; this stub
        // never merges and always returns true for a non-empty stack.
        if (method_6047().method_7960()) method_5673(class_1304.field_6173, stack);
        else inventory.add(stack);
        return true;
    }

    @Override
    protected void method_5652(class_2487 tag) {
        super.method_5652(tag);
        class_2487 abilitiesTag = new class_2487();
        abilitiesTag.method_10556("mayfly", abilities.field_7478);
        abilitiesTag.method_10556("flying", abilities.field_7479);
        abilitiesTag.method_10548("flySpeed", abilities.method_7252());
        tag.method_10566("abilities", abilitiesTag);
        tag.method_10582("GameMode", creative ? "creative" : spectator ? "spectator" : "survival");
    }

    @Override
    protected void method_5749(class_2487 tag) {
        super.method_5749(tag);
        if (tag.method_10545("GameMode")) setGameMode(tag.method_10558("GameMode"));
        class_2487 abilitiesTag = tag.method_10562("abilities");
        if (abilitiesTag.method_10545("mayfly")) {
            abilities.field_7478 = abilitiesTag.method_10577("mayfly");
            abilities.field_7479 = abilitiesTag.method_10577("flying");
            abilities.method_7248(abilitiesTag.method_10583("flySpeed"));
        }
    }
}
