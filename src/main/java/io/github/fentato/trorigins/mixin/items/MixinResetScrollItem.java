/*
 * Extends both of ResetScrollItem's reset methods with cleanup for this mod's per-player data.
 * Each method clears the blessing first. Then, for the true dragon, primordial and origin angel
 * registries kept on the server's method_30002 level, it frees the slot the player holds and
 * resets the player's own element or color. Finally it syncs once and removes bone golems tied to
 * the player's race. The two injected methods run the same steps; resetRace hooks at RETURN and
 * resetEverything at HEAD.
 */
package io.github.fentato.trorigins.mixin.items;

import io.github.fentato.trorigins.entity.variant.OriginsBoneGolemVariant;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.item.misc.ResetScrollItem;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ResetScrollItem.class)
public class MixinResetScrollItem {

    /**
     * At RETURN, the race used at the end is whatever the original resetRace left in place.
     */
    @Inject(method = "resetRace(Lnet/minecraft/class_3222;)V", at = @At("RETURN"))
    private static void trorigins$resetRace(class_3222 player, CallbackInfo ci){
        OriginsStorages.resetBlessing(player);

        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(player.method_37908().method_8503().method_30002());
        // The registry is keyed by element with the player UUID as value, so ownership is found
        // with containsValue, which scans every entry.
        if(trueDragonStorage.getTrueDragonMap().containsValue(player.method_5667())){
            IDragonElement element = OriginsStorages.getDragonElementFrom(player);
            // The key comes from the player's own element storage, so this removal has to run
            // before resetDragonElement on the following step.
            trueDragonStorage.remove(element.getElement());
            trueDragonStorage.markDirty();
        }
        OriginsStorages.resetDragonElement(player);

        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(player.method_37908().method_8503().method_30002());
        // Same pattern as the dragon block: free the primordial slot keyed by the player's demon
        // color before that color is reset.
        if(primordialStorage.getPrimordialMap().containsValue(player.method_5667())){
            IDemonColor color = OriginsStorages.getDemonColorFrom(player);
            primordialStorage.remove(color.getColor());
            primordialStorage.markDirty();
        }
        OriginsStorages.resetDemonColor(player);

        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.method_37908().method_8503().method_30002());
        // Likewise for origin angels, keyed by the player's angel color.
        if(originAngelStorage.getOriginAngelMap().containsValue(player.method_5667())){
            IAngelColor color = OriginsStorages.getAngelColorFrom(player);
            originAngelStorage.remove(color.getColor());
            originAngelStorage.markDirty();
        }
        OriginsStorages.resetAngelColor(player);

        // Syncs once after all the resets so the client gets the final state in a single update.
        player.manasCore$sync(player);

        // Runs after the sync; the bone golem cleanup is skipped when no race is present.
        RaceAPI.getRaceFrom(player).getRace().ifPresent(raceInstance -> OriginsBoneGolemVariant.removeBoneGolemFromRace(player, raceInstance));
    }

    /**
     * At HEAD, the cleanup happens before the original reset, so the race passed to the bone golem
     * step is the one the player had before resetting.
     */
    @Inject(method = "resetEverything(Lnet/minecraft/class_3222;)V", at = @At("HEAD"))
    private static void trorigins$resetEverything(class_3222 player, CallbackInfo ci){
        OriginsStorages.resetBlessing(player);

        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(player.method_37908().method_8503().method_30002());
        if(trueDragonStorage.getTrueDragonMap().containsValue(player.method_5667())){
            IDragonElement element = OriginsStorages.getDragonElementFrom(player);
            trueDragonStorage.remove(element.getElement());
            trueDragonStorage.markDirty();
        }
        OriginsStorages.resetDragonElement(player);

        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(player.method_37908().method_8503().method_30002());
        if(primordialStorage.getPrimordialMap().containsValue(player.method_5667())){
            IDemonColor color = OriginsStorages.getDemonColorFrom(player);
            primordialStorage.remove(color.getColor());
            primordialStorage.markDirty();
        }
        OriginsStorages.resetDemonColor(player);

        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(player.method_37908().method_8503().method_30002());
        if(originAngelStorage.getOriginAngelMap().containsValue(player.method_5667())){
            IAngelColor color = OriginsStorages.getAngelColorFrom(player);
            originAngelStorage.remove(color.getColor());
            originAngelStorage.markDirty();
        }
        OriginsStorages.resetAngelColor(player);

        player.manasCore$sync(player);

        RaceAPI.getRaceFrom(player).getRace().ifPresent(raceInstance -> OriginsBoneGolemVariant.removeBoneGolemFromRace(player, raceInstance));
    }
}
