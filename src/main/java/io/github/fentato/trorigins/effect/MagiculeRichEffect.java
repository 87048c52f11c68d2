package io.github.fentato.trorigins.effect;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;

import java.awt.Color;

import net.minecraft.class_4081;

/**
 * Marks a primordial daemon or origin angel standing in a spiritual world, where magicules are
 * rich; RaceHandler adds and removes it, and the effect itself changes nothing.
 */
public class MagiculeRichEffect extends TensuraMobEffect {

    public MagiculeRichEffect() {
        // Light blue (120, 200, 255), set apart from the dragon coat's orange.
        super(class_4081.field_18271, new Color(120, 200, 255).getRGB());
    }
}
