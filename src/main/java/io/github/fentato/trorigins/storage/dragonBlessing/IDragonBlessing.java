/*
 * Get and set an entity's blessing DragonElement, with markDirty to signal a change.
 */
package io.github.fentato.trorigins.storage.dragonBlessing;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;

public interface IDragonBlessing {
    public DragonElement getBlessing();
    public void setBlessing(DragonElement element);

    void markDirty();
}
