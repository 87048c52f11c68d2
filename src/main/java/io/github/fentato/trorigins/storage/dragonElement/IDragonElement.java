/*
 * Access to an entity's dragon data: the main DragonElement, a Tensura sub-element and a float
 * compatibility that can be set or added to, with markDirty called after changes, as
 * DragonElementUtils does.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.manasmods.tensura.ability.magic.Element;

public interface IDragonElement {
    public DragonElement getElement();
    public void setElement(DragonElement element);
    public Element getSubElement();
    public void setSubElement(Element element);
    public float getDragonCompatibility();
    public void setDragonCompatibility(float amount);
    public void addDragonCompatibility(float amount);

    void markDirty();
}
