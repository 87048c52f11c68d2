/*
 * Keeps an optional DragonElement blessing for each living entity in a ManasCore entity storage,
 * registered as "trorigins:blessing_storage" once init has run and the storage registration event
 * fires. The value lives only in the field here. save writes its id, or -1 for none, under
 * "blessing", and load restores it from that same key.
 */
package io.github.fentato.trorigins.storage.dragonBlessing;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BlessingStorage extends Storage implements IDragonBlessing {
    private static final Logger log = LogManager.getLogger(BlessingStorage.class);
    /**
     * Null until the registration listener assigns it, so getKey returns null if called earlier or
     * if init was never run.
     */
    private static StorageKey<BlessingStorage> key = null;
    /**
     * Null means no blessing; save stores that case as -1.
     */
    private DragonElement blessing = null;

    protected BlessingStorage(class_1309 holder) {
        super(holder);
    }

    public static void init() {
        // The predicate admits any class_1309 instance, which is what makes the cast in the
        // factory hold.
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry -> key = registry.register(
                class_2960.method_60655("trorigins", "blessing_storage"),
                BlessingStorage.class,
                class_1309.class::isInstance,
                target -> new BlessingStorage((class_1309) target)));
    }

    public static StorageKey<BlessingStorage> getKey() {
        return key;
    }

    @Override
    public DragonElement getBlessing() {
        return blessing;
    }

    @Override
    public void setBlessing(DragonElement element) {
        this.blessing = element;
    }

    public void save(class_2487 tag) {
        if (blessing != null) {
            tag.method_10569("blessing", blessing.getId());
        } else {
            tag.method_10569("blessing", -1);
        }
    }

    /**
     * The -1 written for no blessing clears it; other ids outside 0..8 and a missing key leave the
     * current blessing unchanged.
     */
    public void load(class_2487 tag) {
        if (tag.method_10545("blessing")) {
            int id = tag.method_10550("blessing");
            if (id >= 0 && id <= 8) {
                try {
                    // If byId throws, the warning is logged with the id and the previous blessing
                    // stays in the field.
                    this.blessing = DragonElement.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid blessing id {} in NBT, clearing blessing.", id, e);
                }
            } else if (id == -1) {
                this.blessing = null;
            }
        }
    }
}
