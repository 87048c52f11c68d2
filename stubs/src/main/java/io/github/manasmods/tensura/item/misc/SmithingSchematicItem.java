/*
 * Stand-in for Tensura's SmithingSchematicItem: a schematic a smith follows (one to a stack).
 */
package io.github.manasmods.tensura.item.misc;

import io.github.manasmods.tensura.registry.item.misc.TensuraCreativeTabs;

import net.minecraft.class_1792;

public class SmithingSchematicItem extends class_1792 {
    public SmithingSchematicItem() {
        super(new class_1793().method_7889(1).arch$tab(TensuraCreativeTabs.MISCELLANEOUS));
    }
}
