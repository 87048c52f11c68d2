/*
 * Stand-in for Tensura's Element: the magic elements, each with an id, a namespace (its serialized
 * name), a colour, its kind, the manipulation skill tied to it, its default damage type and magic
 * circle. The static initializer builds only BY_ID and CODEC from the constants, so constants added
 * after it (Tensura Origins' mixin) are picked up once those two are rebuilt.
 */
package io.github.manasmods.tensura.ability.magic;

import com.mojang.serialization.Codec;

import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.variant.MagicCircleVariant;

import java.util.Arrays;
import java.util.Comparator;

import net.minecraft.class_2960;
import net.minecraft.class_3542;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;

public enum Element implements class_3542 {
    EARTH(0, "earth", 0x8B5A2B, ElementType.ELEMENTAL, id("earth_manipulation"), TensuraDamageTypes.EARTH_ELEMENTAL, MagicCircleVariant.EARTH),
    FLAME(1, "fire", 0xFF5A00, ElementType.ELEMENTAL, id("flame_manipulation"), TensuraDamageTypes.FIRE_ELEMENTAL, MagicCircleVariant.FLAME),
    WATER(2, "water", 0x3F76E4, ElementType.ELEMENTAL, id("water_manipulation"), TensuraDamageTypes.WATER_ELEMENTAL, MagicCircleVariant.WATER),
    WIND(3, "wind", 0x9FE2BF, ElementType.ELEMENTAL, id("wind_manipulation"), TensuraDamageTypes.WIND_ELEMENTAL, MagicCircleVariant.WIND),
    SPACE(4, "space", 0xA64CA6, ElementType.ELEMENTAL, id("spatial_manipulation"), TensuraDamageTypes.SPACE_ELEMENTAL, MagicCircleVariant.SPACE),
    DARKNESS(5, "darkness", 0x2B1B3B, ElementType.ELEMENTAL, null, TensuraDamageTypes.DARKNESS_ELEMENTAL, MagicCircleVariant.DARKNESS),
    LIGHT(6, "light", 0xFFF3A0, ElementType.ELEMENTAL, null, TensuraDamageTypes.LIGHT_ELEMENTAL, MagicCircleVariant.LIGHT),
    HOLY(7, "holy", 0xFFFFE0, ElementType.NON_ELEMENTAL, null, TensuraDamageTypes.HOLY_DAMAGE, MagicCircleVariant.HOLY),
    UNIDENTIFIED(8, "unidentified", 0x808080, ElementType.NON_ELEMENTAL, null, TensuraDamageTypes.MAGIC_GENERIC, MagicCircleVariant.MISC);

    private static final Element[] BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(Element::getId)).toArray(Element[]::new);
    public static final Codec<Element> CODEC = class_3542.method_28140(Element::values);

    private final int id;
    private final String namespace;
    private final int color;
    private final ElementType type;
    @Nullable
    private final class_2960 manipulation;
    @Nullable
    private final class_5321<class_8110> defaultDamage;
    private final MagicCircleVariant circle;

    Element(int id, String namespace, int color, ElementType type, @Nullable class_2960 manipulation, @Nullable class_5321<class_8110> defaultDamage, MagicCircleVariant circle) {
        this.id = id;
        this.namespace = namespace;
        this.color = color;
        this.type = type;
        this.manipulation = manipulation;
        this.defaultDamage = defaultDamage;
        this.circle = circle;
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("tensura", path);
    }

    /** The element of an id; UNIDENTIFIED for an id no element has. */
    public static Element byId(int id) {
        for (Element element : BY_ID) if (element.id == id) return element;
        return UNIDENTIFIED;
    }

    public int getId() {
        return id;
    }

    public String getNamespace() {
        return namespace;
    }

    public int getColor() {
        return color;
    }

    public ElementType getType() {
        return type;
    }

    @Nullable
    public class_2960 getManipulation() {
        return manipulation;
    }

    @Nullable
    public class_5321<class_8110> getDefaultDamage() {
        return defaultDamage;
    }

    public MagicCircleVariant getMagicCircleVariant() {
        return circle;
    }

    @Override
    public String method_15434() {
        return namespace;
    }

    /** Whether an element is one of the base elements or stands outside them. */
    public enum ElementType {
        ELEMENTAL,
        NON_ELEMENTAL
    }
}
