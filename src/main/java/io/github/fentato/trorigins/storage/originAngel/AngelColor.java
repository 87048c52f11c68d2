/*
 * Fixed set of seven angel colors, each with a numeric id, a lowercase name and an RGB int. The
 * name is the string form, feeds the codec, and completes the component key under
 * trorigins.angel_colors.color. byId turns stored ids back into constants through a table sorted
 * by id.
 */
package io.github.fentato.trorigins.storage.originAngel;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_3542;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;

public enum AngelColor implements class_3542 {
    ARGENT(0, "argent",0xC0C0C0),
    GRIS(1, "gris",0x808080),
    BEIGE(2, "beige",0xF5F5DC),
    ROSE(3, "rose",0xFD6C9E),
    DORE(4, "dore",0xEFBF04),
    LILAS(5, "lilas",0xC8A2C8),
    EMERAUDE(6, "emeraude",0x50C878);

    public static final Codec<AngelColor> CODEC = class_3542.method_28140(AngelColor::values);
    /**
     * Indexed by id. The ids here run 0 to 6 in declaration order, so BY_ID[i] is the constant
     * whose id is i.
     */
    private static final AngelColor[] BY_ID;
    private final int id;
    private final String namespace;
    private final int color;

    private AngelColor(int id, String namespace,int color) {
        this.id = id;
        this.namespace = namespace;
        this.color = color;
    }

    @NotNull
    public String method_15434() {
        return this.namespace;
    }

    public static AngelColor byId(int id) {
        // Takes the id modulo 7, so byId(9) gives index 2, which is BEIGE. A negative id gives a
        // negative index, and the array access throws.
        return BY_ID[id % BY_ID.length];
    }
    public class_5250 getName() {
        return class_2561.method_43471("trorigins.angel_colors.color."+namespace);
    }

    public static List<AngelColor> getCommandSuggestColor(){
        return List.of(ARGENT,GRIS,BEIGE,ROSE,DORE,LILAS,EMERAUDE);
    }
    /**
     * Uses the same key as getName, then passes this constant's color int to the style through
     * method_36139.
     */
    public class_5250 getColoredName() {
        return class_2561.method_43471("trorigins.angel_colors.color."+namespace).method_27694(style -> style.method_36139(color));
    }


    public int getId() {
        return this.id;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public int getColor() {
        return color;
    }

    static {
        BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(AngelColor::getId)).toArray(AngelColor[]::new);
    }
}
