/*
 * Keeps a world-level record of which player UUID holds each DemonColor as a primordial, and turns
 * an online player into one. A storage is registered through init() and created only for one
 * level; save and load turn the color-to-owner map into an NBT list and back. addPrimordial resets
 * the player with the static resetRace, writes the color and magicule cap into the player's
 * IDemonColor storage, switches their race to PRIMORDIAL_ARCH_DAEMON, then records the color and
 * marks the storage dirty. removePrimordial only resets the player, while remove and removeOwner
 * edit the map.
 */
package io.github.fentato.trorigins.storage.primordial;

import io.github.fentato.trorigins.registry.race.OriginsRaces;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.manasmods.manascore.network.api.util.Changeable;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.manascore.skill.api.ManasSkillInstance;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.manascore.skill.api.SkillEvents;
import io.github.manasmods.manascore.skill.api.Skills;
import io.github.manasmods.manascore.storage.api.Storage;
import io.github.manasmods.manascore.storage.api.StorageEvents;
import io.github.manasmods.manascore.storage.api.StorageHolder;
import io.github.manasmods.manascore.storage.api.StorageKey;
import io.github.manasmods.tensura.ability.SkillUtils;
import io.github.manasmods.tensura.ability.TensuraSkillInstance;
import io.github.manasmods.tensura.ability.skill.intrinsic.AbsorbDissolveSkill;
import io.github.manasmods.tensura.ability.skill.unique.CookSkill;
import io.github.manasmods.tensura.entity.variant.BoneGolemVariant;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.skill.UniqueSkills;
import io.github.manasmods.tensura.storage.TensuraStorages;
import io.github.manasmods.tensura.storage.ep.IExistence;
import io.github.manasmods.tensura.util.EnergyHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1324;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PrimordialStorage extends Storage implements IPrimordial {
    private static final Logger log = LogManager.getLogger(PrimordialStorage.class);
    /**
     * Stays null until the REGISTER_WORLD_STORAGE event fires and init's listener assigns it, so
     * getKey returns null before registration.
     */
    private static StorageKey<PrimordialStorage> key = null;
    /**
     * Each color maps to at most one owner, but the code does not stop one UUID from holding
     * several colors.
     */
    private final Map<DemonColor, UUID> primordialMap = new HashMap<>();

    public static void init() {
        StorageEvents.REGISTER_WORLD_STORAGE.register((registry) -> {
            key = registry.register(
                    class_2960.method_60655("trorigins", "primordial_storage"),
                    PrimordialStorage.class,
                    (levelObj) -> {
                        // Only a holder that is a class_1937 whose method_27983 result is
                        // class_1937.field_25179 gets this storage; any other holder gets none.
                        if (levelObj instanceof class_1937) {
                            class_1937 level = levelObj;
                            return level.method_27983() == class_1937.field_25179;
                        } else {
                            return false;
                        }
                    },
                    PrimordialStorage::new
            );
        });
    }

    protected PrimordialStorage(StorageHolder holder) {super(holder);}

    /**
     * The cast holds because the registration predicate admits only class_1937 holders.
     */
    protected class_1937 getOwner() {
        return (class_1937) holder;
    }

    @Override
    public void save(class_2487 tag) {
        class_2499 primordialList = new class_2499();
        // Each entry becomes one compound with an int id and a UUID, so a map of two colors saves
        // as an "entries" list of two compounds.
        this.primordialMap.forEach((color, ownerUUID) -> {
            class_2487 entry = new class_2487();
            entry.method_10569("primordialId", color.getId());
            entry.method_25927("owner", ownerUUID);
            primordialList.add(entry);
        });
        tag.method_10566("entries", primordialList);
    }

    @Override
    public void load(class_2487 tag) {
        // Clearing first makes the loaded map match the tag exactly; a tag without "entries"
        // leaves the map empty.
        this.primordialMap.clear();
        if (tag.method_10545("entries")) {
            class_2499 primordialList = tag.method_10554("entries", 10);
            primordialList.forEach((e) -> {
                class_2487 entry = (class_2487) e;
                UUID ownerUUID = entry.method_25926("owner");
                int primordialId = entry.method_10550("primordialId");
                // If two entries share an id, the later one in the list overwrites the earlier
                // owner.
                this.primordialMap.put(DemonColor.byId(primordialId), ownerUUID);
            });
        }
    }

    public void addPrimordial(DemonColor demonColor, UUID ownerUUID, MinecraftServer server) {
        // Only online players are found; for an offline owner the method returns without resetting
        // anything or recording the color.
        class_3222 player = server.method_3760().method_14602(ownerUUID);
        if (player == null) return;
        // The full reset runs before any new value is written, so the color, magicule cap and race
        // set below come after it.
        resetRace(player);
        //store in the new storage
        IDemonColor color = OriginsStorages.getDemonColorFrom(player);
        if (color != null) {
            color.setColor(demonColor);
            // Sets the normal maximum magicules to a fixed 140000.0 for every new primordial,
            // whatever the color.
            color.setNormalMaxMagicules(140000.0);
            color.markDirty();
        }
        //turn them into primordial
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> optional = races.getRace();
        if (optional.isPresent()) {
            // The race changes only if the player has a race instance that is not already
            // PRIMORDIAL_ARCH_DAEMON; with no race instance the race is left alone, yet the color
            // is still recorded below.
            if (optional.get().getRace() != OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get()) ReincarnationMenu.setRace(player, OriginsRaces.PRIMORDIAL_ARCH_DAEMON.get(), true, false);
        }
        //store in the world storage
        this.primordialMap.put(demonColor, ownerUUID);
        this.markDirty();
    }

    public boolean isPrimordial(DemonColor color) {
        return this.primordialMap.containsKey(color);
    }

    public static void resetRace(class_3222 player) {
        Races races = RaceAPI.getRaceFrom(player);
        Optional<ManasRaceInstance> race = races.getRace();
        if (race.isPresent()) {
            //bone golem reset
            BoneGolemVariant.removeBoneGolemFromRace(player, race.get());
            //skill reset
            Skills storage = SkillAPI.getSkillsFrom(player);
            // Removal goes through the iterator so the learned-skill collection can shrink during
            // the loop without breaking iteration.
            Iterator<ManasSkillInstance> iterator = storage.getLearnedSkills().iterator();
            while (iterator.hasNext()) {
                if (iterator.next() instanceof TensuraSkillInstance instance) {
                    // A skill is dropped only when the reset rules select it and no REMOVE_SKILL
                    // listener returns false; a vetoed skill stays learned and onForgetSkill is
                    // not called.
                    if (ResetScrollItem.shouldRaceResetRemove(player, instance) && !SkillEvents.REMOVE_SKILL.invoker().removeSkill(instance, player, Changeable.of(null)).isFalse()) {
                        instance.onForgetSkill(player);
                        instance.markDirty();
                        iterator.remove();
                    }
                }
            }
            storage.markDirty();
        }
        // Everything from here runs even when the player has no race instance.
        CookSkill.removeCookedHP(player);
        TensuraStorages.resetPlayerData(player);
        TensuraStorages.resetExistence(player);
        TensuraStorages.resetEffect(player);
        TensuraStorages.resetSpirit(player);

        // This check runs after the skill removal and after resetExistence, so the blessed flag
        // set here is not overwritten by that reset.
        if (SkillUtils.hasSkill(player, UniqueSkills.CHOSEN_ONE.get())) {
            IExistence existence = TensuraStorages.getExistenceFrom(player);
            existence.setBlessed(true);
            existence.markDirty();
        }

        EnergyHelper.removeSpiritualEPLimit(player);

        AbsorbDissolveSkill.resetSlimeCoreBoost(player);

        // Strips each modifier under TensuraRace.DEFAULT_RACE_ID from every attribute instance of
        // the player.
        for(class_1324 attribute : player.method_6127().field_23709.values()) {
            attribute.method_6200(TensuraRace.DEFAULT_RACE_ID);
        }

        ReincarnationMenu.grantLearningResistance(player);

        ResetScrollItem.resetFlight(player);
        ResetScrollItem.resetWarpPoints(player);
        ResetScrollItem.resetLiquidCapacity(player);

        // Syncing comes last so the client receives the state after every reset above.
        player.manasCore$sync(player);
    }


    public UUID getOwner(DemonColor color) {
        return this.primordialMap.get(color);
    }

    /**
     * Leaves the map unchanged; entries are dropped separately through remove or removeOwner, and
     * an offline owner is not reset.
     */
    public void removePrimordial(DemonColor color, UUID ownerUUID, MinecraftServer server) {
        class_3222 player = server.method_3760().method_14602(ownerUUID);
        if (player != null) ResetScrollItem.resetRace(player);
    }

    public void remove(DemonColor color) {
        this.primordialMap.remove(color);
        this.markDirty();
    }

    public void removeOwner(UUID ownerUUID) {
        // Drops every color held by this UUID; Objects.equals also matches a null owner value when
        // ownerUUID is null.
        this.primordialMap.entrySet().removeIf((entry) -> {
            return Objects.equals(ownerUUID, entry.getValue());
        });
        // Marks dirty even when no entry matched.
        this.markDirty();
    }

    public static StorageKey<PrimordialStorage> getKey() {return key;}

    /**
     * Returns the live map, so changes made through it skip markDirty and are saved only when
     * something else marks the storage dirty.
     */
    public Map<DemonColor, UUID> getPrimordialMap() {
        return this.primordialMap;
    }
}
