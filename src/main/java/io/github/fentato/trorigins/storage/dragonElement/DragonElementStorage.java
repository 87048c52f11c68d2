/*
 * Holds three pieces of dragon data for each living entity in a ManasCore entity storage
 * registered as "trorigins:dragon_element_storage": the main DragonElement, a Tensura Element
 * sub-element and a float compatibility. Getters and setters work on the fields directly. save
 * writes all three to NBT, and load reads each back on its own, so a tag with only some keys
 * updates only those fields. Both element fields may be null and are stored as -1 when they are.
 */
package io.github.fentato.trorigins.storage.dragonElement;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.magic.Element;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DragonElementStorage extends Storage implements IDragonElement {
    private static final Logger log = LogManager.getLogger(DragonElementStorage.class);
    /**
     * Null until the registration listener set up by init runs, so getKey returns null before
     * then.
     */
    private static StorageKey<DragonElementStorage> key = null;
    private DragonElement element = null;
    private Element subElement = null;
    /**
     * Starts at 0 for an entity with no saved value, and nothing bounds it.
     */
    private float dragonCompatibility = 0f;

    protected DragonElementStorage(class_1309 holder) {
        super(holder);
    }

    public static void init() {
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("trorigins", "dragon_element_storage"),
                DragonElementStorage.class,
                class_1309.class::isInstance,
                target -> new DragonElementStorage((class_1309) target)));
    }

    public static StorageKey<DragonElementStorage> getKey() {
        return key;
    }

    @Override
    public DragonElement getElement() {
        return element;
    }

    @Override
    public void setElement(DragonElement element) {
        this.element = element;
    }

    @Override
    public Element getSubElement() {
        return subElement;
    }

    @Override
    public void setSubElement(Element element) {
        this.subElement = element;
    }

    @Override
    public float getDragonCompatibility() {
        return dragonCompatibility;
    }

    @Override
    public void setDragonCompatibility(float compatibility) {
        this.dragonCompatibility = compatibility;
    }

    @Override
    public void addDragonCompatibility(float compatibility) {
        // Adds through the getter, so 2.5 plus 1.0 gives 3.5; a negative argument lowers the
        // value, and nothing clamps the result.
        this.dragonCompatibility = getDragonCompatibility() + compatibility;
    }

    public void save(class_2487 tag) {
        if (element != null) {
            tag.method_10569("element", element.getId());
        } else {
            tag.method_10569("element", -1);
        }
        // Written on every save, so each saved tag has this key whatever the element fields hold.
        tag.method_10548("dragonCompatibility", dragonCompatibility);

        if (subElement != null) {
            tag.method_10569("subElement", subElement.getId());
        } else {
            tag.method_10569("subElement", -1);
        }
    }

    /**
     * Each key is read on its own; the -1 written for none clears that field, and a missing or
     * other out-of-range key leaves it as it was.
     */
    public void load(class_2487 tag) {
        if (tag.method_10545("element")) {
            int id = tag.method_10550("element");
            // The -1 that save writes for no element clears it.
            if (id >= 0 && id <= 8) {
                try {
                    // If byId throws, the warning is logged and the element keeps its earlier
                    // value; the sub-element below behaves the same way.
                    this.element = DragonElement.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid element id {} in NBT, clearing element.", id, e);
                }
            } else if (id == -1) {
                this.element = null;
            }
        }
        if (tag.method_10545("subElement")) {
            int id = tag.method_10550("subElement");
            // Sub-element ids are 0..11: Tensura's elements 0..8 and the three ElementMixin adds.
            if (id >= 0 && id <= 11) {
                try {
                    this.subElement = Element.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid subElement id {} in NBT, clearing subElement.", id, e);
                }
            } else if (id == -1) {
                this.subElement = null;
            }
        }
        // Read without a range check, so any stored float, negative included, is restored as it
        // is.
        if (tag.method_10545("dragonCompatibility")) {
            this.dragonCompatibility = tag.method_10583("dragonCompatibility");
        }
    }
}
