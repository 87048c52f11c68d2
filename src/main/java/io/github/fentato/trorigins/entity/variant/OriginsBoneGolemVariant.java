package io.github.fentato.trorigins.entity.variant;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.entity.human.OriginsBoneGolemEntity;
import io.github.fentato.trorigins.registry.items.OriginsMaterialItems;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;

import java.util.Arrays;
import java.util.Comparator;
import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;

/**
 * The dragotite bone golems: one per dragotite variant, each with its texture, stats and the item
 * that places it.
 */
public enum OriginsBoneGolemVariant {
    /**
     * Ids must run 0 to 6 with no gaps or duplicates: byId indexes an array sorted by id, so a gap
     * would map an id to the wrong variant. Items are behind a Supplier, so OriginsMaterialItems
     * is not read while the enum initialises.
     */
    DRAGOTITE(0, "dragotite", 400.0, 20.0, 30.0, () -> OriginsMaterialItems.DRAGOTITE_BONE_GOLEM),
    DRAGOTITE_ABYSS(1, "dragotite_abyss", 500.0, 22.0, 36.0, () -> OriginsMaterialItems.DRAGOTITE_ABYSS_BONE_GOLEM),
    DRAGOTITE_EARTH(2, "dragotite_earth", 500.0, 22.0, 36.0, () -> OriginsMaterialItems.DRAGOTITE_EARTH_BONE_GOLEM),
    DRAGOTITE_FROST(3, "dragotite_frost", 500.0, 22.0, 36.0, () -> OriginsMaterialItems.DRAGOTITE_FROST_BONE_GOLEM),
    DRAGOTITE_SCORCH(4, "dragotite_scorch", 500.0, 22.0, 36.0, () -> OriginsMaterialItems.DRAGOTITE_SCORCH_BONE_GOLEM),
    DRAGOTITE_STORM(5, "dragotite_storm", 500.0, 22.0, 36.0, () -> OriginsMaterialItems.DRAGOTITE_STORM_BONE_GOLEM),
    DRAGOTITE_STAR(6, "dragotite_star", 500.0, 22.0, 36.0, () -> OriginsMaterialItems.DRAGOTITE_STAR_BONE_GOLEM);

    /**
     * The race-instance flag that OriginsBoneGolemItem sets when its owner places a golem. It is
     * not Tensura's "BoneGolem" flag, so Tensura's own golem reset does not take these golems.
     */
    public static final String RACE_TAG = "OriginsBoneGolem";
    /**
     * Sorted by id rather than by declaration order, so reordering the constants keeps each id on
     * its variant.
     */
    private static final OriginsBoneGolemVariant[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(OriginsBoneGolemVariant::getId))
            .toArray(OriginsBoneGolemVariant[]::new);
    private final int id;
    private final String name;
    private final double health;
    private final double armor;
    private final double attack;
    private final Supplier<RegistrySupplier<class_1792>> item;

    OriginsBoneGolemVariant(int id, String name, double health, double armor, double attack, Supplier<RegistrySupplier<class_1792>> item) {
        this.id = id;
        this.name = name;
        this.health = health;
        this.armor = armor;
        this.attack = attack;
        this.item = item;
    }

    /**
     * Ids wrap modulo the variant count, so an out-of-range id in old data still names a variant.
     */
    public static OriginsBoneGolemVariant byId(int id) {
        // With 7 variants, id 9 gives 2 (DRAGOTITE_EARTH) and -1 gives 6 (DRAGOTITE_STAR).
        return BY_ID[Math.floorMod(id, BY_ID.length)];
    }

    public int getId() {
        return id;
    }

    public double getHealth() {
        return health;
    }

    public double getArmor() {
        return armor;
    }

    public double getAttack() {
        return attack;
    }

    public class_2960 getTextureLocation() {
        // For example, dragotite_frost gives
        // trorigins:textures/entity/golem/bone/bone_golem_dragotite_frost.png.
        return class_2960.method_60655("trorigins", "textures/entity/golem/bone/bone_golem_" + name + ".png");
    }

    /**
     * The item that places this golem, which is also what the owner gets back when it is removed.
     */
    public class_1799 getDrop() {
        // Builds a new one-item stack on each call, so the stacks handed out are never shared.
        return new class_1799(item.get().get());
    }

    /**
     * Removes every dragotite bone golem the player owns, in all levels, gives each one's item
     * back, and clears the flag placing a golem set. It goes by the golems' owner, not by the flag:
     * the race reset scroll calls it with the race the player has after the reset, which never
     * carries the flag.
     */
    public static void removeBoneGolemFromRace(class_1657 player, ManasRaceInstance raceInstance) {
        // Scans every entity of every server level, so the cost grows with the entity count.
        for (class_3218 level : player.method_5682().method_3738()) {
            for (class_1297 entity : level.method_27909()) {
                // Matched by owner UUID; a golem without an owner never equals the player's UUID.
                if (entity instanceof OriginsBoneGolemEntity golem && player.method_5667().equals(golem.method_6139())) {
                    golem.method_31472();
                    player.method_7270(golem.method_47827().getDrop());
                }
            }
        }
        // With no tag, or a tag without the flag, the race is left unchanged and is not marked
        // dirty.
        if (raceInstance.getTag() == null || !raceInstance.getTag().method_10545(RACE_TAG)) return;
        raceInstance.getTag().method_10551(RACE_TAG);
        // Marked dirty only after the flag is actually removed.
        raceInstance.markDirty();
    }
}
