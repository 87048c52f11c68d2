/*
 * Stand-in for Minecraft's DamageTypes (class_8111): the vanilla damage type keys, registered into
 * the damage type registry by the stand-in game at start.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_8111 {
    /** Every vanilla key, with its message id. */
    public static final List<class_5321<class_8110>> ALL = new ArrayList<>();

    private class_8111() {
    }

    private static class_5321<class_8110> key(String name) {
        class_5321<class_8110> key = class_5321.method_29179(class_7924.field_42534, class_2960.method_60656(name));
        ALL.add(key);
        return key;
    }

    public static final class_5321<class_8110> field_42347 = key("generic");
    public static final class_5321<class_8110> field_42355 = key("magic");
    public static final class_5321<class_8110> field_42350 = key("player_attack");
    public static final class_5321<class_8110> field_42340 = key("mob_attack");
    public static final class_5321<class_8110> field_42349 = key("freeze");
    public static final class_5321<class_8110> field_42337 = key("in_fire");
    public static final class_5321<class_8110> field_42345 = key("fall");
    public static final class_5321<class_8110> field_42346 = key("generic_kill");
}
