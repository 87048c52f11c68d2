package io.github.fentato.trorigins.mixin;

import com.mojang.serialization.Codec;

import io.github.fentato.trorigins.mixin.invoker.ElementInvoker;
import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.damage.TensuraDamageTypes;
import io.github.manasmods.tensura.entity.variant.MagicCircleVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_3542;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Appends UNDEAD, BLOOD and MYSTIC to the Element enum after its static initializer runs, so
 * Element.values(), BY_ID and CODEC all see them.
 */
@Mixin(Element.class)
public class ElementMixin {

    /**
     * Made mutable so the enlarged array can replace it; Element.values() returns a copy of this
     * array.
     */
    @Shadow @Final @Mutable private static Element[] $VALUES;
    /**
     * Rebuilt in getId order from $VALUES, so the new ids 9, 10 and 11 land after the existing
     * ones.
     */
    @Shadow @Final @Mutable private static Element[] BY_ID;
    /**
     * Rebuilt last, because the codec built here calls Element::values and must see the final
     * $VALUES.
     */
    @Shadow @Final @Mutable public static Codec<Element> CODEC;

     /**
     * @reason Inject new Element values into the enum
     */
    @Inject(method = "<clinit>()V", at = @At("TAIL"))
    private static void injectNewElements(CallbackInfo ci) {
        // Get the existing array of elements
        List<Element> elements = new ArrayList<>(Arrays.asList($VALUES));

        // Create the new UNDEAD element
        Element undead = ElementInvoker.create(
                "UNDEAD",
                elements.size(),
                9,
                "undead",
                0x404040,
                Element.ElementType.NON_ELEMENTAL,
                null,
                TensuraDamageTypes.CURSE,
                MagicCircleVariant.NECROMANCY
        );

        // Create the new BLOOD element
        Element blood = ElementInvoker.create(
                "BLOOD",
                elements.size() + 1,
                10,
                "blood",
                0x0E5F5F,
                Element.ElementType.NON_ELEMENTAL, null,
                TensuraDamageTypes.BLOOD_RAY,
                MagicCircleVariant.MISC
        );

        // Create the new MYSTIC element
        Element mystic = ElementInvoker.create(
                "MYSTIC",
                elements.size() + 2,
                11,
                "mystic",
                0x017E04,
                Element.ElementType.NON_ELEMENTAL, null,
                TensuraDamageTypes.HOLY_DAMAGE,
                MagicCircleVariant.HOLY
        );

        // Add the new elements to the existing list
        elements.add(undead);
        elements.add(blood);
        // List order here becomes the order of Element.values() and of the codec's entries.
        elements.add(mystic);

        // Update $VALUES with the new list including all elements
        $VALUES = elements.toArray(new Element[0]);

        // Recalculate the BY_ID array, sorted by the ID of each element
        BY_ID = Arrays.stream($VALUES)
                .sorted(Comparator.comparingInt(Element::getId))
                .toArray(Element[]::new);

        // Update the CODEC to account for the new elements
        CODEC = class_3542.method_28140(Element::values);
    }
}
