/*
 * Before the reincarnation menu's first-login check runs, gives a player who has no race yet a
 * fresh dragon compatibility value in their dragon element storage and marks that storage dirty.
 */
package io.github.fentato.trorigins.mixin;

import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.menu.ReincarnationMenu;
import io.github.manasmods.tensura.world.TensuraGameRules;

import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ReincarnationMenu.class)
public class MixinReincarnationMenu {
    /**
     * The injection never cancels, so the original check still runs afterwards and its return
     * value is left as is.
     */
    @Inject(method = "checkForFirstLogin(Lnet/minecraft/class_3222;)Z", at = @At(value = "HEAD"))
    private static void mysticism$checkForFirstLogin(class_3222 player, CallbackInfoReturnable<Boolean> cir) {
        Races races = RaceAPI.getRaceFrom(player);
        // Only a player without a race gets a new value, so one who already has a race keeps their
        // compatibility.
        if (races.getRace().isEmpty()) {
            IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(player);
            // The random roll is halved, so a roll of 0.6 gives 0.3; the RIMURU_MODE game rule
            // replaces it with a fixed 0.75.
            float newDragonCompatibility = player.method_59922().method_43057() * 0.5F;
            if(player.method_37908().method_8450().method_8355(TensuraGameRules.RIMURU_MODE)) newDragonCompatibility = 0.75F;

            dragonElement.setDragonCompatibility(newDragonCompatibility);
            dragonElement.markDirty();
        }
    }
}
