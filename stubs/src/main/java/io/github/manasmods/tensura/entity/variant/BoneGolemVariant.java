/*
 * Stand-in for Tensura's BoneGolemVariant: the kinds of bone golem a player can make. A player's
 * race instance records a golem made with the boolean tag "BoneGolem"; removing the golems of the
 * race clears that record and sends the player's golems (entities of the tensura:bone_golem type
 * owned by the player) away.
 */
package io.github.manasmods.tensura.entity.variant;

import io.github.manasmods.manascore.race.api.ManasRaceInstance;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_6025;
import net.minecraft.class_7923;

public enum BoneGolemVariant {
    BONE(0, "bone"),
    IRON(1, "iron"),
    MAGISTEEL(2, "magisteel"),
    HIHIIROKANE(3, "hihiirokane");

    public static final class_2960 BONE_GOLEM = class_2960.method_60655("tensura", "bone_golem");
    private final int id;
    private final String name;

    BoneGolemVariant(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public class_2960 getTextureLocation() {
        return class_2960.method_60655("tensura", "textures/entity/golem/bone/bone_golem_" + name + ".png");
    }

    public static BoneGolemVariant byId(int id) {
        for (BoneGolemVariant variant : values()) if (variant.id == id) return variant;
        return BONE;
    }

    public static void removeBoneGolemFromRace(class_3222 player, ManasRaceInstance race) {
        class_2487 tag = race.getTag();
        if (tag == null || !tag.method_10577("BoneGolem")) return;
        tag.method_10551("BoneGolem");
        race.markDirty();
        if (player.method_5682() == null) return;
        for (class_3218 level : player.method_5682().method_3738()) {
            for (class_1297 entity : level.method_27909()) {
                if (entity instanceof class_6025 ownable && player.method_5667().equals(ownable.method_6139())
                        && BONE_GOLEM.equals(class_7923.field_41177.method_10221(entity.method_5864()))) {
                    entity.method_31472();
                }
            }
        }
    }
}
