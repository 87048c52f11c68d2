package io.github.fentato.trorigins.effect;

import io.github.manasmods.tensura.effect.template.TensuraMobEffect;
import io.github.manasmods.tensura.registry.attribute.TensuraAttributes;

import java.awt.Color;

import net.minecraft.class_1322;
import net.minecraft.class_2960;
import net.minecraft.class_4081;

/**
 * The coat mode of Dragon Spirit Haki. While it lasts the entity carries the HAKI_COAT modifier,
 * which the coat renderer looks for, and SkillHandler adds extra damage to its skill hits.
 */
public class DragonSpiritCoatEffect extends TensuraMobEffect {
    /**
     * A trorigins id, so Tensura's own Haki Coat does not make the dragon coat render.
     */
    public static final class_2960 HAKI_COAT = class_2960.method_60655("trorigins", "haki_coat");

    public DragonSpiritCoatEffect() {
        // Same category as MagiculeRichEffect; the orange (255, 120, 34) is packed into one RGB
        // int to tint the effect.
        super(class_4081.field_18271, new Color(255, 120, 34).getRGB());
        // One point of physical resist degradation, added for as long as the effect is active.
        this.method_5566(TensuraAttributes.PHYSICAL_RESIST_DEGRADATION, HAKI_COAT, 1.0, class_1322.class_1323.field_6328);
    }
}
