/*
 * Exposes the private element field of ElementalTransformSkill through a Mixin accessor, so other
 * code can read a skill's Element.
 */
package io.github.fentato.trorigins.mixin.accessor;

import io.github.manasmods.tensura.ability.magic.Element;
import io.github.manasmods.tensura.ability.skill.ElementalTransformSkill;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ElementalTransformSkill.class)
public interface ElementalTransformSkillAccessor {

    /**
     * Read-only; only a getter is declared.
     */
    @Accessor("element")
    Element tensura$getElement();

}
