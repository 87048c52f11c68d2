/*
 * Keeps a world-level record of which player UUID is the true dragon of each DragonElement, and
 * turns an online player into one. init registers the storage for a single level; save and load
 * turn the element-to-owner map into an NBT list under "entries" and back. addTrueDragon writes
 * the element into the player's IDragonElement storage, grants its skills and resistance, switches
 * the race to TRUE_DRAGON, then records the owner. removeTrueDragon resets only the player, while
 * remove and removeOwner edit the map.
 */
package io.github.fentato.trorigins.storage.trueDragon;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.DragonElementUtils;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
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

public class TrueDragonStorage extends Storage implements ITrueDragon {
    private static final Logger log = LogManager.getLogger(TrueDragonStorage.class);
    /**
     * Null until init's listener runs on REGISTER_WORLD_STORAGE; getKey returns it as is.
     */
    private static StorageKey<TrueDragonStorage> key = null;
    private final Map<DragonElement, UUID> trueDragonMap = new HashMap<>();

    public static void init() {
        StorageEvents.REGISTER_WORLD_STORAGE.register((registry) -> {
            key = registry.register(
                    class_2960.method_60655("trorigins", "true_dragon_storage"),
                    TrueDragonStorage.class,
                    (levelObj) -> {
                        // Attaches the storage only to a class_1937 holder whose method_27983
                        // result is class_1937.field_25179; any other holder gets false and no
                        // storage.
                        if (levelObj instanceof class_1937) {
                            class_1937 level = levelObj;
                            return level.method_27983() == class_1937.field_25179;
                        } else {
                            return false;
                        }
                    },
                    TrueDragonStorage::new
            );
        });
    }

    protected TrueDragonStorage(StorageHolder holder) {super(holder);}

    protected class_1937 getOwner() {
        return (class_1937) holder;
    }

    @Override
    public void save(class_2487 tag) {
        class_2499 trueDragonList = new class_2499();
        // Each map entry is written as one compound holding an int "trueDragonId" and a UUID
        // "owner".
        this.trueDragonMap.forEach((element, ownerUUID) -> {
            class_2487 entry = new class_2487();
            entry.method_10569("trueDragonId", element.getId());
            entry.method_25927("owner", ownerUUID);
            trueDragonList.add(entry);
        });
        tag.method_10566("entries", trueDragonList);
    }

    @Override
    public void load(class_2487 tag) {
        // Cleared first so entries already held never survive a load; a tag without "entries"
        // leaves the map empty, and repeated ids keep the last owner read.
        this.trueDragonMap.clear();
        if (tag.method_10545("entries")) {
            class_2499 trueDragonList = tag.method_10554("entries", 10);
            trueDragonList.forEach((e) -> {
                class_2487 entry = (class_2487) e;
                UUID ownerUUID = entry.method_25926("owner");
                int trueDragonId = entry.method_10550("trueDragonId");
                this.trueDragonMap.put(DragonElement.byId(trueDragonId), ownerUUID);
            });
        }
    }

    @Override
    public void addTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server) {
        class_3222 player = server.method_3760().method_14602(ownerUUID);
        // An offline owner is not found, so nothing is granted or recorded for them.
        if (player == null) return;
        IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(player);
        // Skills, resistance and the intrinsic marking are applied only when the player has an
        // IDragonElement storage; the race change and map entry below still happen without it.
        if (dragonElement != null) {
            dragonElement.setElement(element);
            dragonElement.markDirty();
            // Skills are granted first so that setAllSkillsAsIntrinsic also covers the ones just
            // given.
            DragonElementUtils.grantSkillsAndResistance(player, element);
            DragonElementUtils.setAllSkillsAsIntrinsic(player);
        }

        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();
        if (optional.isPresent()) {
            ManasRaceInstance instance = optional.get();
            // Unlike addPrimordial, no race reset runs first; the race is switched only when a
            // race instance exists and is not already TRUE_DRAGON.
            if (instance.getRace() != OriginsRaces.TRUE_DRAGON.get()) {
                ReincarnationMenu.setRace(player, OriginsRaces.TRUE_DRAGON.get(), true, false);
            }
        }
        // Replaces any earlier owner of this element without resetting that player.
        this.trueDragonMap.put(element, ownerUUID);
        this.markDirty();
    }

    @Override
    public boolean isTrueDragon(DragonElement element) {
        return this.trueDragonMap.containsKey(element);
    }

    @Override
    public UUID getOwner(DragonElement element) {
        return this.trueDragonMap.get(element);
    }

    @Override
    public void removeTrueDragon(DragonElement element, UUID ownerUUID, MinecraftServer server) {
        // The map is left untouched; an offline owner is skipped, and remove or removeOwner must
        // clear the entry.
        class_3222 player = server.method_3760().method_14602(ownerUUID);
        if (player != null) ResetScrollItem.resetRace(player);
    }

    @Override
    public void remove(DragonElement element) {
        this.trueDragonMap.remove(element);
        this.markDirty();
    }

    @Override
    public void removeOwner(UUID ownerUUID) {
        // Removes every element held by this UUID and marks dirty even if none matched.
        this.trueDragonMap.entrySet().removeIf((entry) -> {
            return Objects.equals(ownerUUID, entry.getValue());
        });
        this.markDirty();
    }

    public static StorageKey<TrueDragonStorage> getKey() {return key;}

    @Override
    public Map<DragonElement, UUID> getTrueDragonMap() {
        // Returns the live map; edits made through it do not call markDirty.
        return this.trueDragonMap;
    }
}
