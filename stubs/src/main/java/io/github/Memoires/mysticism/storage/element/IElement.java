/*
 * Stand-in for Mysticism's IElement: the magic element an entity's body is bound to (rolled for the
 * elemental races).
 */
package io.github.Memoires.mysticism.storage.element;

import io.github.manasmods.tensura.ability.magic.Element;

import org.jetbrains.annotations.Nullable;

public interface IElement {
    @Nullable
    Element getElement();

    void setElement(@Nullable Element element);

    void markDirty();
}
