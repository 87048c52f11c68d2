/*
 * Enumerates the dragon elements. Each carries a numeric id, a name string, a display color, an
 * optional dragon-factor skill, an optional default damage key and an awakening type. CODEC works
 * from the constants through class_3542, and method_15434 supplies the name string. byId maps
 * numbers back to constants through a table sorted by id. getName and getColoredName both build a
 * translation key from the name, and the second also tints it with the color.
 */
package io.github.fentato.trorigins.race.true_dragon;

import com.mojang.serialization.Codec;

import dev.architectury.registry.registries.RegistrySupplier;

import io.github.fentato.trorigins.registry.skill.DragonFactorSkills;
import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3542;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum DragonElement implements class_3542 {
    ABYSS(
            0,
            "abyss",
            0x740C2E,
            DragonFactorSkills.DRAGON_FACTOR_ABYSS,
            TensuraDamageTypes.DARKNESS_ELEMENTAL,
            DragonElement.AwakeningType.TRUE_DEMON_LORD
    ),
    EARTH(
            1,
            "earth",
            0xE8A955,
            DragonFactorSkills.DRAGON_FACTOR_EARTH,
            TensuraDamageTypes.EARTH_ELEMENTAL,
            DragonElement.AwakeningType.TRUE_HERO
    ),
    SCORCH(
            2,
            "scorch",
            0xF83900,
            DragonFactorSkills.DRAGON_FACTOR_SCORCH,
            TensuraDamageTypes.FIRE_ELEMENTAL,
            DragonElement.AwakeningType.TRUE_HERO
    ),
    FROST(
            3,
            "frost",
            0x71C5E4,
            DragonFactorSkills.DRAGON_FACTOR_FROST,
            TensuraDamageTypes.WATER_ELEMENTAL,
            DragonElement.AwakeningType.TRUE_DEMON_LORD
    ),
    STORM(
            4,
            "storm",
            0x6FE0E5,
            DragonFactorSkills.DRAGON_FACTOR_STORM,
            TensuraDamageTypes.WIND_ELEMENTAL,
            DragonElement.AwakeningType.TRUE_HERO
    ),
    /**
     * STAR and UNIDENTIFIED have no factor skill, so getFactor returns null for them. UNIDENTIFIED
     * also has no default damage, and callers must check for both.
     */
    STAR(
            5,
            "star",
            0xefbf04,
            null,
            TensuraDamageTypes.HOLY_DAMAGE,
            DragonElement.AwakeningType.TRUE_HERO
    ),
    UNIDENTIFIED(6, "unidentified", 0xFFFFFF, null, null, DragonElement.AwakeningType.TRUE_DEMON_LORD);

    public static final Codec<DragonElement> CODEC = class_3542.method_28140(DragonElement::values);
    /**
     * Sorted by id instead of declaration order. The ids here run from 0 to 6 with no gaps, so
     * BY_ID[i] is the element whose id is i; a gap or a duplicate id would break that match.
     */
    private static final DragonElement[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(DragonElement::getId))
            .toArray(DragonElement[]::new);
    private final int id;
    private final String namespace;
    private final int color;
    @Nullable
    private final RegistrySupplier<ManasSkill> factor;
    @Nullable
    private final class_5321<class_8110> defaultDamage;
    private final DragonElement.AwakeningType awakeningType;

    private DragonElement(
            int id,
            String namespace,
            int color,
            @Nullable RegistrySupplier<ManasSkill> factor,
            @Nullable class_5321<class_8110> defaultDamage,
            DragonElement.AwakeningType awakeningType
    ) {
        this.id = id;
        this.namespace = namespace;
        this.color = color;
        this.factor = factor;
        this.defaultDamage = defaultDamage;
        this.awakeningType = awakeningType;
    }

    /**
     * Returns the same string as getNamespace, as the implementation of the class_3542 method.
     */
    @NotNull
    public String method_15434() {
        return this.namespace;
    }

    public static DragonElement byId(int id) {
        // Ids of 7 or more wrap around, so byId(9) gives 9 % 7 = 2, which is SCORCH. The id must
        // not be negative, because Java's remainder keeps the sign and the index would fall below
        // zero.
        return BY_ID[id % BY_ID.length];
    }

    public class_5250 getName() {
        return class_2561.method_43471("trorigins.dragon_elements.element." + this.namespace);
    }

    public class_5250 getColoredName() {
        // Uses the same key as getName, with the style color set to this element's color field.
        return class_2561.method_43471("trorigins.dragon_elements.element." + this.namespace).method_27694(style -> style.method_36139(this.color));
    }

    public static List<DragonElement> getCommandSuggestColor() {
        // UNIDENTIFIED is left out, so only the six named elements are offered, in the order
        // written here rather than by id.
        return List.of(ABYSS, EARTH, FROST, SCORCH, STAR, STORM);
    }


    public int getId() {
        return this.id;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public int getColor() {
        return this.color;
    }

    @Nullable
    public RegistrySupplier<ManasSkill> getFactor() {
        return this.factor;
    }

    @Nullable
    public class_5321<class_8110> getDefaultDamage() {
        return this.defaultDamage;
    }

    public DragonElement.AwakeningType getAwakeningType() {
        return this.awakeningType;
    }

    /**
     * The mapping is fixed in the constants above: ABYSS, FROST and UNIDENTIFIED use
     * TRUE_DEMON_LORD, and the other four use TRUE_HERO.
     */
    public enum AwakeningType {
        TRUE_HERO,
        TRUE_DEMON_LORD;
    }
}
