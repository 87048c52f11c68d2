/*
 * Makes Element's constructor callable from outside through a static Mixin invoker, so new Element
 * values can be created at runtime.
 */
package io.github.fentato.trorigins.mixin.invoker;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.entity.variant.MagicCircleVariant;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8110;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Element.class)
public interface ElementInvoker {
    /**
     * Mixin replaces this body with the real constructor call; the exception is thrown only if the
     * invoker was never applied.
     */
    @Invoker("<init>")
    static Element create(String name, int ordinal, int id, String namespace, int color, Element.ElementType type, @Nullable class_2960 manipulation, @Nullable class_5321<class_8110> defaultDamage, MagicCircleVariant magicCircleVariant) {
        throw new IllegalStateException("Mixin invoker failed to apply!");
    }
}
