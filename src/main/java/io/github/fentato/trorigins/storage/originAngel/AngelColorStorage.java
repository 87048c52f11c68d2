/*
 * Holds one entity's angel color and normal max magicule value, and writes them to and reads them
 * from a compound tag. init must run before the entity storage registration event fires, because
 * key stays null until that callback registers the storage for every holder that is a class_1309.
 * The setters only assign fields. Callers such as OriginAngelStorage.addOriginAngel call markDirty
 * afterwards so the change is saved.
 */
package io.github.fentato.trorigins.storage.originAngel;

import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageKey;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("all")
public class AngelColorStorage extends Storage implements IAngelColor {
    private static final Logger log = LogManager.getLogger(AngelColorStorage.class);
    private static StorageKey<AngelColorStorage> key = null;

    /**
     * Null means no color. It stays null until setColor runs or a load reads an id from 0 to 8.
     */
    private AngelColor color = null;
    /**
     * Defaults to 0.0. OriginAngelStorage.addOriginAngel sets it to 140000.0.
     */
    private double normalMaxMagicule;

    protected AngelColorStorage(class_1309 holder) {
        super(holder);
    }

    public static void init(){
        StorageEvents.REGISTER_ENTITY_STORAGE.register(registry ->{
            key = registry.register(
                    class_2960.method_60655("trorigins","angel_color_storage"),
                    AngelColorStorage.class,
                    class_1309.class::isInstance,
                    target -> new AngelColorStorage((class_1309) target));
        });
    }
    public static StorageKey<AngelColorStorage> getKey() {
        return key;
    }

    public AngelColor getColor(){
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

    public void setColor(AngelColor color) {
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
        // Read before the color, so it is restored even when the tag has no color key. In that
        // case the current color is kept.
        this.normalMaxMagicule = data.method_10574("normalMaxMagicule");
        if (data.method_10545("color")) {
            int id = data.method_10550("color");
            // Ids 7 and 8 pass this check and wrap through byId onto other colors; the -1 written
            // for no color clears it, and anything else outside 0..8 leaves the color as it was.
            if (id >= 0 && id <= 8){
                try {
                    // For ids 0 to 8 byId stays inside the array. For example, 8 % 7 = 1 gives
                    // GRIS.
                    this.color = AngelColor.byId(id);
                } catch (Exception e) {
                    log.warn("Invalid color id {} in NBT, clearing element.", id, e);
                }
            } else if (id == -1) {
                this.color = null;
            }
        }
    }

}
