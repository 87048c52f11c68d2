package io.github.fentato.trorigins.mixin;

import io.github.fentato.trorigins.race.true_dragon.DragonElement;
import io.github.fentato.trorigins.race.true_dragon.TrueDragonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.dragonElement.IDragonElement;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.manascore.race.api.Races;
import io.github.manasmods.tensura.handler.DeathHandler;
import io.github.manasmods.tensura.handler.GearHandler;
import io.github.manasmods.tensura.race.TensuraRace;
import io.github.manasmods.tensura.registry.item.misc.TensuraDataComponents;

import java.util.Optional;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Turns full pure_magisteel or mithril Tensura gear worn by a True Dragon into the trorigins
 * dragotite variant for that dragon's element.
 */
@Mixin(DeathHandler.class)
public class MixinDeathHandler {
    /**
     * Runs at HEAD and cancels only once the evolved stack is in the slot; every early return
     * leaves the original EP handling untouched.
     */
    @Inject(method = "gearGetEP(Lnet/minecraft/class_1309;Lnet/minecraft/class_1304;D)V", at = @At("HEAD"), cancellable = true)
    private static void redirectMagisteelEvolution(class_1309 entity, class_1304 slot, double totalEP, CallbackInfo ci) {
        // Null safety checks
        if (entity == null) return;

        // Read the gear's EP values
        class_1799 stack = entity.method_6118(slot);
        if (!stack.method_57826(TensuraDataComponents.EP.get())) return;
        Double maxEP = stack.method_57824(TensuraDataComponents.MAX_EP.get());
        Double currentEP = stack.method_57824(TensuraDataComponents.EP.get());
        if (maxEP == null || currentEP == null) return;

        Double epGain = stack.method_57824(TensuraDataComponents.EP_GAIN.get());
        if (epGain == null) return;

        // The EP that would result, for example 90 + 50 * 0.2 = 100; evolution happens only when
        // this reaches maxEP.
        double newEP = currentEP + totalEP * epGain;
        if (newEP < maxEP) return; // If the current EP isn't full, return from the method

        class_2960 itemName = stack.method_7909().arch$registryName();
        // Only items in the tensura namespace whose path contains pure_magisteel or mithril
        // qualify.
        if (itemName == null || !itemName.method_12836().equals("tensura") || !(itemName.method_12832().contains("pure_magisteel") || itemName.method_12832().contains("mithril")))
            return; // Not a valid item, proceed with the original flow

        // Early checks for the True Dragon race and dragon element
        if (!isTrueDragon(entity)) return;

        IDragonElement dragonElement = OriginsStorages.getDragonElementFrom(entity);
        // An unset or UNIDENTIFIED element has no dragotite variant, so the gear goes through the
        // normal flow.
        if (dragonElement == null || dragonElement.getElement() == null || dragonElement.getElement() == DragonElement.UNIDENTIFIED)
            return;

        // Build the dragotite variant path from the dragon's element
        String dragotitePath;
        // pure_magisteel is checked first, so a path containing both names has only that part
        // replaced.
        if (itemName.method_12832().contains("pure_magisteel")) {
            dragotitePath = itemName.method_12832().replace("pure_magisteel", "dragotite_" + dragonElement.getElement().getNamespace());
        } else {
            dragotitePath = itemName.method_12832().replace("mithril", "dragotite_" + dragonElement.getElement().getNamespace());
        }
        // For example, a path "pure_magisteel_sword" with element namespace "scorch" becomes
        // trorigins:dragotite_scorch_sword.
        class_2960 dragotiteLocation = class_2960.method_60655("trorigins", dragotitePath);

        // Get the registry item
        class_1792 dragotiteItem = class_7923.field_41178.method_10223(dragotiteLocation);
        // A path with no registered dragotite item gives the registry's default, air, and leaves
        // the original gear unchanged.
        if (dragotiteItem == null || dragotiteItem == class_1802.field_8162) return;

        // Create the evolved gear, keeping count and components
        class_1799 newStack = new class_1799(dragotiteItem.arch$holder(), stack.method_7947(), stack.method_57380());
        GearHandler.initiateGearEvolution(entity.method_37908(), newStack);
        // The evolved stack is initialised first and only then placed in the slot.
        entity.method_5673(slot, newStack);

        // Cancel the original method execution
        ci.cancel();
    }

    /**
     * True only when the entity has a race and that race is a TrueDragonRace.
     */
    private static boolean isTrueDragon(class_1309 entity) {
        Races races = RaceAPI.getRaceFrom(entity);
        Optional<ManasRaceInstance> optional = races.getRace();
        if(optional.isEmpty()) return false;
        ManasRace playerRace = optional.get().getRace();
        return playerRace instanceof TensuraRace race && race instanceof TrueDragonRace;
    }
}
