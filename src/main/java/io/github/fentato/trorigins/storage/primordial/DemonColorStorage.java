/*
 * Holds one entity's demon color and normal max magicule value, and saves them to a compound tag.
 * init must run before the entity storage registration event, since key stays null until that
 * callback registers the storage for every class_1309 holder. setColor and setNormalMaxMagicules
 * only assign fields, so markDirty must follow them for the change to be written.
 */
package io.github.fentato.trorigins.storage.primordial;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("all")
public class DemonColorStorage extends Storage implements IDemonColor {
    private static final Logger log = LogManager.getLogger(DemonColorStorage.class);
    private static StorageKey<DemonColorStorage> key = null;

    /**
     * Stays null until setColor runs or a load reads an id from 0 to 8.
     */
    private DemonColor color = null;
    /**
     * Defaults to 0.0 until it is set or loaded.
     */
    private double normalMaxMagicule;

    protected DemonColorStorage(class_1309 holder) {
        super(holder);
    }

    public static void init(){
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry ->{
            key = registry.register(
                    class_2960.method_60655("trorigins","demon_color_storage"),
                    DemonColorStorage.class,
                    class_1309.class::isInstance,
                    target -> new DemonColorStorage((class_1309) target));
        });
    }
    public static StorageKey<DemonColorStorage> getKey() {
        return key;
    }

    public DemonColor getColor(){
        return color;
    }

    @Override
    public double getNormalMaxMagicules() {
        return normalMaxMagicule;
    }

    @Override
    public void setNormalMaxMagicules(double normalMaxMagicule) {
        this.normalMaxMagicule = normalMaxMagicule;
    }

    public void setColor(DemonColor color) {
        this.color = color;
    }

    /**
     * A missing color is written as -1, which load reads back as null.
     */
    @Override
    public void save(class_2487 data) {
        if (color != null) {
            data.method_10569("color", this.color.getId());
        } else {
            data.method_10569("color", -1);
        }
        data.method_10549("normalMaxMagicule", normalMaxMagicule);
    }

    @Override
    public void load(class_2487 data) {
        // Read before the color branch, so it loads even when the tag has no color key. A missing
        // color key keeps the current color.
        this.normalMaxMagicule = data.method_10574("normalMaxMagicule");
        if (data.method_10545("color")) {
            int id = data.method_10550("color");
            // Ids 7 and 8 pass this check and wrap to ROUGE and NOIR; the -1 written for no color
            // clears it, and any other out-of-range id is ignored.
            if (id >= 0 && id <= 8){
                try {
                    // byId never leaves the array for ids 0 to 8, since 7 % 7 = 0 and 8 % 7 = 1.
                    this.color = DemonColor.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid color id {} in NBT, clearing element.", id, e);
                }
            } else if (id == -1) {
                this.color = null;
            }
        }
    }

}
