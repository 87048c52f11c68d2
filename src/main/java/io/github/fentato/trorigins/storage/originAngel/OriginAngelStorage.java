/*
 * Keeps one world-level map from angel color to the UUID of the player who holds that color, saved
 * as a list of id and owner pairs. addOriginAngel updates the player's race and angel color
 * storage and then records the pair. removeOriginAngel only resets the player's race and leaves
 * the map to remove or removeOwner. Each method that changes the map calls markDirty afterwards.
 */
package io.github.fentato.trorigins.storage.originAngel;

import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.PrimordialStorage;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.menu.ReincarnationMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OriginAngelStorage extends Storage implements IOriginAngel {
    private static final Logger log = LogManager.getLogger(OriginAngelStorage.class);
    private static StorageKey<OriginAngelStorage> key = null;
    /**
     * Each color has at most one owner, but one UUID can sit under several colors.
     */
    private final Map<AngelColor, UUID> originAngelMap = new HashMap<>();

    public static void init(){
        StorageEvents.REGISTER_WORLD_STORAGE.register((registry)->{
            key = registry.register(class_2960.method_60655("trorigins","origin_angel_storage"),
                    OriginAngelStorage.class,
                    level -> {
                        // Attaches only to holders that are a class_1937 whose method_27983()
                        // equals class_1937.field_25179.
                        if ((Object) level instanceof class_1937 lvl){
                            return lvl.method_27983() == class_1937.field_25179;
                        }else {
                            return false;
                        }
                    },
                    OriginAngelStorage::new);
        });
    }

    protected OriginAngelStorage(StorageHolder holder) {
        super(holder);
    }

    /**
     * The cast holds because the registration predicate only admits class_1937 holders.
     */
    protected class_1937 getOwner(){
        return (class_1937)holder;
    }


    public void save(class_2487 tag){
        class_2499 originAngelList = new class_2499();
        originAngelMap.forEach((color, ownerUUID) -> {
            class_2487 entry = new class_2487();
            entry.method_10569("originAngelId",color.getId());
            entry.method_25927("owner",ownerUUID);
            originAngelList.add(entry);
        });
        tag.method_10566("entries",originAngelList);
    }

    public void load(class_2487 tag){
        // Cleared first so entries from the earlier state do not survive a reload.
        originAngelMap.clear();
        if(tag.method_10545("entries")){
            // 10 is the compound tag type id
            class_2499 originAngelList = tag.method_10554("entries",10);
            originAngelList.forEach(e -> {
                class_2487 entry = (class_2487) e;
                UUID ownerUUID = entry.method_25926("owner");
                int originAngelId = entry.method_10550("originAngelId");
                // Ids wrap through byId, so a stored 7 becomes ARGENT. If two entries land on the
                // same color, the later one replaces the earlier one.
                originAngelMap.put(AngelColor.byId(originAngelId), ownerUUID);
            });
        }
    }

    @Override
    public void addOriginAngel(AngelColor angelColor, UUID ownerUUID, MinecraftServer server) {
        class_3222 player = server.method_3760().method_14602(ownerUUID);

        PrimordialStorage.resetRace(player);

        IAngelColor color = OriginsStorages.getAngelColorFrom(player);
        // Skipped when the player has no angel color storage. The map entry is still recorded
        // below.
        if(color != null) {
            color.setColor(angelColor);
            color.setNormalMaxMagicules(140000.0);
            color.markDirty();
        }

        Races races = RaceAPI.getRaceFrom(player);

        Optional<ManasRaceInstance> optional = races.getRace();
        // The race is switched only when one is present and is not already ORIGIN_ARCH_ANGEL. A
        // player with no race keeps none.
        if (optional.isPresent() && optional.get().getRace() != OriginsRaces.ORIGIN_ARCH_ANGEL.get()) {
            ReincarnationMenu.setRace(player, OriginsRaces.ORIGIN_ARCH_ANGEL.get(), true, false);
        }


        // put replaces any earlier owner of this color without touching that owner's race or
        // storage.
        originAngelMap.put(angelColor, ownerUUID);
        markDirty();
    }

    @Override
    public boolean isOriginAngel(AngelColor color) {
        return originAngelMap.containsKey(color);
    }

    @Override
    public UUID getOwner(AngelColor color) {
        return originAngelMap.get(color);
    }

    @Override
    public void removeOriginAngel(AngelColor color, UUID ownerUUID, MinecraftServer server) {
        class_3222 player = server.method_3760().method_14602(ownerUUID);
        // Nothing happens when the UUID matches no player on the server.
        if(player != null) {
            ResetScrollItem.resetRace(player);
        }
    }

    @Override
    public void remove(AngelColor color){
        originAngelMap.remove(color);
        markDirty();
    }

    @Override
    public void removeOwner(UUID ownerUUID) {
        // Removes every color this UUID holds. Objects.equals lets a null UUID match null owners.
        // markDirty runs even when nothing was removed.
        originAngelMap.entrySet().removeIf(entry -> Objects.equals(ownerUUID,entry.getValue()));
        markDirty();
    }

    public static StorageKey<OriginAngelStorage> getKey() {
        return key;
    }

    @Override
    public Map<AngelColor, UUID> getOriginAngelMap() {
        // Returns the live map itself, so edits made through it are saved only once markDirty is
        // called.
        return originAngelMap;
    }
}
