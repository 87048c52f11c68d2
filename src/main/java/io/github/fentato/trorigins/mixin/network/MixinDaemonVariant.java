/*
 * Sets an arch daemon's lineage from its owner's stored colour when that owner is a class_1657
 * whose race is PrimordialArchDaemonRace. The one handler runs before
 * DaemonVariant.Linage.getRandom. It either supplies the lineage itself or returns without
 * touching the callback, which leaves the original random choice in place.
 */
package io.github.fentato.trorigins.mixin.network;

import io.github.fentato.trorigins.race.primordial_demon.PrimordialArchDaemonRace;
import io.github.fentato.trorigins.storage.OriginsStorages;
import io.github.fentato.trorigins.storage.primordial.IDemonColor;
import io.github.manasmods.manascore.race.api.ManasRace;
import io.github.manasmods.manascore.race.api.ManasRaceInstance;
import io.github.manasmods.manascore.race.api.RaceAPI;
import io.github.manasmods.tensura.entity.monster.ArchDaemonEntity;
import io.github.manasmods.tensura.entity.variant.DaemonVariant;
import io.github.manasmods.tensura.race.TensuraRace;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DaemonVariant.Linage.class)
public class MixinDaemonVariant {

    /**
     * Injected at HEAD with cancellable set, so setting a return value skips the original random
     * selection. Each early return below leaves the random pick to run as normal.
     */
    @Inject(method = "getRandom(Lio/github/manasmods/tensura/entity/monster/ArchDaemonEntity;)Lio/github/manasmods/tensura/entity/variant/DaemonVariant$Linage;", at = @At("HEAD"), cancellable = true)
    private static void origins$getRandom(ArchDaemonEntity entity, CallbackInfoReturnable<DaemonVariant.Linage> cir) {
        class_1309 owner = entity.method_35057();

        // Daemons with no owner, or with an owner that is not a class_1657, keep the random
        // lineage.
        if (owner == null || !(owner instanceof class_1657 player)) {
            return;
        }

        // A player with no race assigned gives an empty Optional and also keeps the random
        // lineage.
        Optional<ManasRaceInstance> raceOptional = RaceAPI.getRaceFrom(player).getRace();
        if (raceOptional.isEmpty()) {
            return;
        }

        ManasRaceInstance manasRaceInstance = raceOptional.get();
        ManasRace manasRace = manasRaceInstance.getRace();
        // A primordial daemon owner summons arch daemons of its own colour lineage
        if (manasRace instanceof TensuraRace tensuraRace) {
            if (tensuraRace instanceof PrimordialArchDaemonRace) {
               IDemonColor storage = OriginsStorages.getDemonColorFrom(player);
               // Without demon colour storage there is no colour to map from, so the random
               // lineage is kept.
               if (storage != null) {
                   cir.setReturnValue(storage.getColor().getLineage());
               }
            }
        }

    }
}
