/*
 * Part of the Tensura stand-in: the tool tiers of Tensura's gear metals.
 */
package io.github.manasmods.tensura.item;

import io.github.manasmods.tensura.registry.item.TensuraMaterialItems;

import java.util.function.Supplier;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum TensuraToolTiers implements class_1832 {
    MITHRIL(2000, 12, 8, 20, () -> class_1856.method_8091(TensuraMaterialItems.MITHRIL_INGOT.get())),
    PURE_MAGISTEEL(2500, 14, 10, 25, () -> class_1856.method_8091(TensuraMaterialItems.PURE_MAGISTEEL_INGOT.get())),
    HIHIIROKANE(3000, 20, 30, 40, () -> class_1856.method_8091(TensuraMaterialItems.HIHIIROKANE_INGOT.get()));

    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantment;
    private final Supplier<class_1856> repair;

    TensuraToolTiers(int uses, float speed, float damage, int enchantment, Supplier<class_1856> repair) {
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantment = enchantment;
        this.repair = repair;
    }

    @Override
    public int method_8025() {
        return uses;
    }

    @Override
    public float method_8027() {
        return speed;
    }

    @Override
    public float method_8028() {
        return damage;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return class_3481.field_49925;
    }

    @Override
    public int method_8026() {
        return enchantment;
    }

    @Override
    public class_1856 method_8023() {
        return repair.get();
    }
}
