/*
 * Mirrors the chosen element of a DivineMajinElementalRace player into the dragon element storage.
 * After onRaceSet completes, the handler takes the element from the Mysticism element storage. It
 * sets that element as the sub-element and then calls markDirty.
 */
package io.github.fentato.trorigins.mixin.race;

import io.github.Memoires.mysticism.race.elemental.DivineMajinElementalRace;
import io.github.Memoires.mysticism.storage.MysticismStorages;
import io.github.Memoires.mysticism.storage.element.IElement;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.tensura.ability.magic.Element;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DivineMajinElementalRace.class)
public class MixinDivineMajinElementalRace {

    /**
     * TAIL injection means the handler sees the element storage as onRaceSet left it, not as it
     * was when the call began.
     */
    @Inject(method = "onRaceSet(Lio/github/manasmods/manascore/race/api/ManasRaceInstance;Lnet/minecraft/class_1309;)V", at = @At("TAIL"))
    private void tensura$afterElementRoll(ManasRaceInstance instance, class_1309 entity, CallbackInfo ci) {
        // Entities that are not class_1657 are skipped.
        if (!(entity instanceof class_1657 player)) return;

        IElement element = MysticismStorages.getElementFrom(entity);
        if (element != null) {
            Element rolledElement = element.getElement();
            if (rolledElement != null) {
                IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(entity);
                // A null at any of the three lookups stops the copy silently. Otherwise an
                // existing sub-element is overwritten, and markDirty follows the write so the
                // changed value is flagged.
                if (dragonElement != null) {
                    dragonElement.setSubElement(rolledElement);
                    dragonElement.markDirty();
                }
            }
        }
    }

}
