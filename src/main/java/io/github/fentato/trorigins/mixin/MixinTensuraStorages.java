/*
 * After Tensura resets an entity's data, also clears this mod's per-entity data: blessing, dragon
 * element, demon color and angel color. For each of the last three, a shared storage reached
 * through the entity's server maps a claimed element or color to an entity UUID. When this
 * entity's UUID is among its values, the entry keyed by the entity's own element or color is
 * removed and the storage marked dirty, and only then is the entity's own value reset.
 */
package io.github.fentato.trorigins.mixin;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.fentato.trorigins.storage.originAngel.IAngelColor;
import io.github.fentato.trorigins.storage.originAngel.IOriginAngel;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.fentato.trorigins.storage.primordial.IPrimordial;
import io.github.fentato.trorigins.storage.trueDragon.ITrueDragon;
import io.github.manasmods.tensura.storage.TensuraStorages;

import net.minecraft.class_1309;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TensuraStorages.class)
public class MixinTensuraStorages {
    /**
     * Runs at TAIL, so Tensura's own reset has already finished.
     */
    @Inject(method = "resetPlayerData(Lnet/minecraft/class_1309;)V", at = @At(value = "TAIL"), cancellable = true)
    private static void origins$resetentityData(class_1309 entity, CallbackInfo ci) {
        OriginsStorages.resetBlessing(entity);

        ITrueDragon trueDragonStorage = OriginsStorages.getTrueDragonStorageFrom(entity.method_37908().method_8503().method_30002());
        // The map is searched by value, so only an entity that holds a claimed dragon slot frees
        // one.
        if (trueDragonStorage.getTrueDragonMap().containsValue(entity.method_5667())) {
            // The element must be read before resetDragonElement below, since it is the key to
            // remove; the same order holds for both color blocks.
            IDragonElement element = OriginsStorages.getDragonElementFrom(entity);
            trueDragonStorage.remove(element.getElement());
            trueDragonStorage.markDirty();
        }
        OriginsStorages.resetDragonElement(entity);

        IPrimordial primordialStorage = OriginsStorages.getPrimordialStorageFrom(entity.method_37908().method_8503().method_30002());
        if (primordialStorage.getPrimordialMap().containsValue(entity.method_5667())) {
            IDemonColor color = OriginsStorages.getDemonColorFrom(entity);
            primordialStorage.remove(color.getColor());
            primordialStorage.markDirty();
        }
        OriginsStorages.resetDemonColor(entity);

        IOriginAngel originAngelStorage = OriginsStorages.getOriginAngelStorageFrom(entity.method_37908().method_8503().method_30002());
        if (originAngelStorage.getOriginAngelMap().containsValue(entity.method_5667())) {
            IAngelColor color = OriginsStorages.getAngelColorFrom(entity);
            originAngelStorage.remove(color.getColor());
            originAngelStorage.markDirty();
        }
        OriginsStorages.resetAngelColor(entity);
    }
}
