/*
 * Fixed set of seven demon colors, each pairing a numeric id and lowercase name with a class_124
 * constant and a DaemonVariant.Linage. The name is the string form, feeds the codec, and completes
 * the component key under trorigins.demon_colors.color. byId turns stored ids back into constants
 * through a table sorted by id.
 */
package io.github.fentato.trorigins.storage.primordial;

import com.mojang.serialization.Codec;

import io.github.manasmods.tensura.entity.variant.DaemonVariant;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_3542;
import net.minecraft.class_5250;

import org.jetbrains.annotations.NotNull;

public enum DemonColor implements class_3542 {
    ROUGE(0, "rouge",class_124.field_1061, DaemonVariant.Linage.RED),
    NOIR(1, "noir",class_124.field_1074, DaemonVariant.Linage.BLACK),
    BLANC(2, "blanc",class_124.field_1068, DaemonVariant.Linage.WHITE),
    VIOLET(3, "violet",class_124.field_1076, DaemonVariant.Linage.PURPLE),
    JAUNE(4, "jaune",class_124.field_1054, DaemonVariant.Linage.YELLOW),
    VERT(5, "vert",class_124.field_1060, DaemonVariant.Linage.GREEN),
    BLEU(6, "bleu",class_124.field_1078, DaemonVariant.Linage.BLUE);

    public static final Codec<DemonColor> CODEC = class_3542.method_28140(DemonColor::values);
    /**
     * The ids run 0 to 6 in declaration order, so BY_ID[i] is the constant whose id is i.
     */
    private static final DemonColor[] BY_ID;
    private final int id;
    private final String namespace;
    private final class_124 color;
    private final DaemonVariant.Linage lineage;

    private DemonColor(int id, String namespace,class_124 color,DaemonVariant.Linage lineage) {
        this.id = id;
        this.namespace = namespace;
        this.color = color;
        this.lineage = lineage;
    }

    @NotNull
    public String method_15434() {
        return this.namespace;
    }

    public static DemonColor byId(int id) {
        // Wraps by modulo 7, so byId(8) gives index 1, which is NOIR. A negative id gives a
        // negative index, and the access throws.
        return BY_ID[id % BY_ID.length];
    }

    /**
     * Links each color to a DaemonVariant lineage, for example VIOLET to PURPLE.
     */
    public DaemonVariant.Linage getLineage() {
        return lineage;
    }
    public class_5250 getName() {
        return class_2561.method_43471("trorigins.demon_colors.color."+namespace);
    }

    public static List<DemonColor> getCommandSuggestColor(){
        // Holds all seven constants in declaration order, in a list that cannot be modified.
        return List.of(ROUGE,NOIR,BLANC,VIOLET,JAUNE,VERT,BLEU);
    }

    public int getId() {
        return this.id;
    }

    public String getNamespace() {
        return this.namespace;
    }

    public class_124 getColor() {
        return color;
    }

    static {
        BY_ID = Arrays.stream(values()).sorted(Comparator.comparingInt(DemonColor::getId)).toArray(DemonColor[]::new);
    }
}
