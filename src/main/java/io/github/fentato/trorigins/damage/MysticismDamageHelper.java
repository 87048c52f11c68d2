/*
 * Turns a class_5321 key into a class_1282 by resolving it through a world's registry lookup; one
 * overload takes a class_3218, the other takes the world from a class_1309 and also passes that
 * entity to the constructor.
 */
package io.github.fentato.trorigins.damage;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

public class MysticismDamageHelper {
    public static class_1282 create(class_3218 world, class_5321<class_8110> key) {
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key));
    }

    /**
     * Both branches make the same lookup and constructor call, so the result does not depend on
     * whether the world is a class_3218.
     */
    public static class_1282 create(class_1309 user, class_5321<class_8110> key) {
        var world = user.method_37908();
        if (world instanceof class_3218 serverWorld) {
            return new class_1282(serverWorld.method_30349().method_30530(class_7924.field_42534).method_40290(key), user);
        }
        return new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(key), user);
    }
}
