/*
 * Defines one tool tier, DRAGOTITE, as an enum constant that implements class_1832. Its getters
 * hand back fixed values set in the constructor: 3400 uses, speed 25, damage 55, enchantment value
 * 48, a class_3481 block tag, and dragotite ingot as the repair ingredient. The int arguments 25
 * and 55 widen to floats.
 */
package io.github.fentato.trorigins.item;

import com.google.common.base.Suppliers;

import io.github.fentato.trorigins.registry.items.OriginsMaterialItems;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

import org.jetbrains.annotations.NotNull;

public enum OriginsToolTiers implements class_1832 {
    /**
     * Arguments run in constructor order: block tag, uses, speed, damage, enchantment value,
     * repair supplier.
     */
    DRAGOTITE(
            class_3481.field_49925,
            3400,
            25,
            55,
            48,
            () -> class_1856.method_8091(OriginsMaterialItems.DRAGOTITE_INGOT.get())
    );

    private final class_6862<class_2248> incorrectBlocksForDrops;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final Supplier<class_1856> repairIngredient;

    OriginsToolTiers(class_6862<class_2248> incorrect, int uses, float speed,
                float damage, int enchantment, Supplier<class_1856> repair) {
        this.incorrectBlocksForDrops = incorrect;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantment;
        // Memoizing means the ingot item is first looked up on the first method_8023 call; later
        // calls reuse that same ingredient.
        this.repairIngredient = Suppliers.memoize(repair::get);
    }

    /**
     * Returns the tier's damage value, 55 for DRAGOTITE.
     */
    public float method_8028() {
        return damage;
    }

    @NotNull
    public class_6862<class_2248> method_58419() {
        return incorrectBlocksForDrops;
    }

    @NotNull
    public class_1856 method_8023() {
        return repairIngredient.get();
    }

    /**
     * Returns the use count, 3400 for DRAGOTITE.
     */
    public int method_8025() {
        return uses;
    }

    public float method_8027() {
        return speed;
    }

    public int method_8026() {
        return enchantmentValue;
    }
}
