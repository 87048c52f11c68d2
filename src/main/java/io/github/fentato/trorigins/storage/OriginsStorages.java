/*
 * Gives a single access point to seven ManasCore storages. Four are read from a class_1309 entity
 * and three from a class_1937 level, each looked up by the key its storage class returns from
 * getKey(). init runs every storage class's own init in a fixed order. The reset methods fetch an
 * entity storage, set its fields to null and mark it dirty, and they do nothing when no storage
 * comes back.
 */
package io.github.fentato.trorigins.storage;

import io.github.fentato.trorigins.storage.dragonBlessing.BlessingStorage;
import io.github.fentato.trorigins.storage.dragonBlessing.IDragonBlessing;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementStorage;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.AngelColorStorage;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.originAngel.OriginAngelStorage;
import io.github.fentato.trorigins.storage.primordial.DemonColorStorage;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.primordial.PrimordialStorage;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.fentato.trorigins.storage.trueDragon.TrueDragonStorage;

import net.minecraft.class_1309;
import net.minecraft.class_1937;

import org.jetbrains.annotations.NotNull;

public class OriginsStorages {

    /**
     * Each storage init appears exactly once, in the order listed, with entity-scoped and
     * level-scoped storages interleaved.
     */
    public static void init() {
        DragonElementStorage.init();
        BlessingStorage.init();
        DemonColorStorage.init();
        PrimordialStorage.init();
        AngelColorStorage.init();
        OriginAngelStorage.init();
        TrueDragonStorage.init();
    }

    /**
     * Returns whatever manasCore$getStorage yields for this key, without further checks. The
     * result can be null, which the reset methods below allow for.
     */
    public static IDragonElement getDragonElementFrom(@NotNull class_1309 entity){
        // This check enforces the @NotNull contract at runtime. A null entity fails here with a
        // named message rather than on the storage call.
        if (entity == null) throw new NullPointerException("entity is marked non-null but is null");
        return entity.manasCore$getStorage(DragonElementStorage.getKey());
    }

    public static IDragonBlessing getBlessingFrom(@NotNull class_1309 entity){
        if (entity == null) throw new NullPointerException("entity is marked non-null but is null");
        return entity.manasCore$getStorage(BlessingStorage.getKey());
    }

    public static IDemonColor getDemonColorFrom(@NotNull class_1309 entity){
        if (entity == null) throw new NullPointerException("entity is marked non-null but is null");
        return entity.manasCore$getStorage(DemonColorStorage.getKey());
    }

    public static IAngelColor getAngelColorFrom(@NotNull class_1309 entity){
        if (entity == null) throw new NullPointerException("entity is marked non-null but is null");
        return entity.manasCore$getStorage(AngelColorStorage.getKey());
    }

    /**
     * The level-scoped storages take a class_1937, and this class has no reset helper for any of
     * them.
     */
    public static IPrimordial getPrimordialStorageFrom(@NotNull class_1937 level){
        if (level == null) throw new NullPointerException("level is marked non-null but is null");
        return level.manasCore$getStorage(PrimordialStorage.getKey());
    }

    public static IOriginAngel getOriginAngelStorageFrom(@NotNull class_1937 level){
        if (level == null) throw new NullPointerException("level is marked non-null but is null");
        return level.manasCore$getStorage(OriginAngelStorage.getKey());
    }

    public static ITrueDragon getTrueDragonStorageFrom(@NotNull class_1937 level){
        if (level == null) throw new NullPointerException("level is marked non-null but is null");
        return level.manasCore$getStorage(TrueDragonStorage.getKey());
    }


    /**
     * Clears both the element and the sub-element before a single markDirty, so the change is
     * flagged once, with both fields already null. If the entity has no element storage, nothing
     * happens.
     */
    public static void resetDragonElement(class_1309 entity) {
        IDragonElement element  = getDragonElementFrom(entity);
        if (element != null){
            element.setElement(null);
            element.setSubElement(null);
            element.markDirty();
        }
    }

    /**
     * Follows the same null-guarded pattern with a single field: clear the blessing, then mark it
     * dirty.
     */
    public static void resetBlessing(class_1309 entity) {
        IDragonBlessing blessing  = getBlessingFrom(entity);
        if (blessing != null){
            blessing.setBlessing(null);
            blessing.markDirty();
        }
    }

    public static void resetDemonColor(class_1309 entity) {
        IDemonColor color  = getDemonColorFrom(entity);
        if (color != null){
            color.setColor(null);
            color.markDirty();
        }
    }

    /**
     * Works like resetDemonColor but on the angel color storage. A null entity still throws inside
     * the getter before the storage null check is reached.
     */
    public static void resetAngelColor(class_1309 entity) {
        IAngelColor color  = getAngelColorFrom(entity);
        if (color != null){
            color.setColor(null);
            color.markDirty();
        }
    }
}
