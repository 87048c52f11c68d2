/*
 * Stand-in for Mysticism's element storage: a living entity's element (see IElement), saved by id.
 */
package io.github.Memoires.mysticism.storage.element;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.tensura.ability.magic.Element;

import net.minecraft.class_2487;

public class ElementStorage extends Storage implements IElement {
    private Element element;

    public ElementStorage(StorageHolder holder) {
        super(holder);
    }

    @Override
    public Element getElement() {
        return element;
    }

    @Override
    public void setElement(Element element) {
        this.element = element;
    }

    @Override
    public void save(class_2487 tag) {
        if (element != null) tag.method_10569("Element", element.getId());
    }

    @Override
    public void load(class_2487 tag) {
        element = tag.method_10545("Element") ? Element.byId(tag.method_10550("Element")) : null;
    }
}
